/*
 * Returns the fragment's host activity, throwing the checked MAHFragmentExeption instead of
 * returning null when the fragment has no attached activity.
 */
package com.prirovex.mahads.mahfragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class MAHFragment extends Fragment {

    public FragmentActivity getActivityMAH() throws MAHFragmentExeption{
        if(getActivity()==null)
            throw new MAHFragmentExeption("MAHFragment getActivity() method returns null");

        return getActivity();
    }
}
