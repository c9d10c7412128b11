package ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrivex.mathsforall.R;

/**
 * The basics screen: each button opens the quiz with its game mode, then the smallest and the
 * largest number drawn.
 */
public class BasicsFragment extends Fragment {
    public static BasicsFragment newInstance() {
        return new BasicsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View screen = inflater.inflate(R.layout.fragment_basics, container, false);
        // Modes 0 to 4 open from this screen. Each id must exist in fragment_basics, or setting
        // its listener throws.
        MenuButtons.quiz(screen, R.id.quiz_addition, 0, 0, 10);
        MenuButtons.quiz(screen, R.id.quiz_subtraction, 1, 0, 10);
        // Multiplication alone starts its smallest number at 1.
        MenuButtons.quiz(screen, R.id.quiz_multiplication, 2, 1, 10);
        MenuButtons.quiz(screen, R.id.quiz_division, 3, 0, 10);
        MenuButtons.quiz(screen, R.id.quiz_comparison, 4, 0, 20);
        return screen;
    }
}
