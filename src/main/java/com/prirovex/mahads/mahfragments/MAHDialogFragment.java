/*
 * Returns the dialog fragment's host activity, throwing the checked MAHFragmentExeption instead of
 * returning null when none is attached.
 */
package com.prirovex.mahads.mahfragments;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class MAHDialogFragment extends DialogFragment {

    public FragmentActivity getActivityMAH() throws MAHFragmentExeption{
        if(getActivity()==null)
            throw new MAHFragmentExeption("MAHFragment getActivity() method returns null");

        return getActivity();
    }
}
