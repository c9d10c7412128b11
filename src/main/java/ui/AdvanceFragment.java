package ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrivex.mathsforall.R;

/**
 * The advance screen: each button opens the quiz with its game mode, then the smallest and the
 * largest number drawn; for fractions the smallest also picks the kind of card.
 */
public class AdvanceFragment extends Fragment {
    public static AdvanceFragment newInstance() {
        return new AdvanceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View screen = inflater.inflate(R.layout.fragment_advance, container, false);
        // Each id must exist in fragment_advance, or setting its click listener throws. Modes 11
        // to 13 open from this screen.
        MenuButtons.quiz(screen, R.id.quiz_decimals, 11, 0, 10);
        MenuButtons.quiz(screen, R.id.quiz_circle_fractions, 12, 0, 10);
        MenuButtons.quiz(screen, R.id.quiz_compare_circles, 12, 11, 21);
        // Mode 12 serves four buttons, and the smallest number (0, 11, 51 or 101) picks the kind
        // of fraction card.
        MenuButtons.quiz(screen, R.id.quiz_fractions_small, 12, 51, 61);
        MenuButtons.quiz(screen, R.id.quiz_fractions_large, 12, 101, 111);
        MenuButtons.quiz(screen, R.id.quiz_power_laws, 13, 0, 5);
        return screen;
    }
}
