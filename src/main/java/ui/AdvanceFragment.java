package ui;

import android.app.Fragment;

public class AdvanceFragment extends Fragment {
    public static AdvanceFragment newInstance() {
        return new AdvanceFragment();
    }
}
