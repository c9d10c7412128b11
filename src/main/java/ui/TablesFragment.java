package ui;

import android.app.Fragment;

public class TablesFragment extends Fragment {
    public static TablesFragment newInstance() {
        return new TablesFragment();
    }
}
