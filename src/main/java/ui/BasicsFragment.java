package ui;

import android.app.Fragment;

public class BasicsFragment extends Fragment {
    public static BasicsFragment newInstance() {
        return new BasicsFragment();
    }
}
