package ui;

import android.app.Fragment;

public class HelpUsFragment extends Fragment {
    public static HelpUsFragment newInstance() {
        return new HelpUsFragment();
    }
}
