package ui;

import android.app.Fragment;

public class IntermediateFragment extends Fragment {
    public static IntermediateFragment newInstance() {
        return new IntermediateFragment();
    }
}
