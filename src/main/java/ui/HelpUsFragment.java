/*
 * Builds the speech settings screen from the MyApplication object. The radio group is first
 * checked to the stored speak style and the check box to the stored auto-speak flag. Only then
 * does each get a listener that writes the user's change straight back to the application.
 */
package ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelrivex.mathsforall.MyApplication;
import com.pelrivex.mathsforall.R;

/**
 * The speech settings: speak style and auto speak, stored by MyApplication and read back when the
 * Tables screen is shown again.
 */
public class HelpUsFragment extends Fragment {
    public static HelpUsFragment newInstance() {
        return new HelpUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View screen = inflater.inflate(R.layout.fragment_helpus, container, false);
        final MyApplication app = (MyApplication) getActivity().getApplication();

        RadioGroup speakStyle = screen.findViewById(R.id.speak_style);
        // Radio buttons carry their style number as a string tag, so stored style 2 finds the
        // button tagged "2"; if no tag matches, nothing is checked.
        RadioButton current = speakStyle.findViewWithTag(String.valueOf(app.getSpeakStyle()));
        if (current != null) current.setChecked(true);
        // Attached after the initial check, so showing the stored style does not write it back as
        // a change.
        speakStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reverses the tag lookup: the checked button's tag "3" is stored as style 3.
                app.setSpeakStyle(Integer.parseInt(group.findViewById(checkedId).getTag().toString()));
            }
        });

        CheckBox autoSpeak = screen.findViewById(R.id.auto_speak);
        // Set before its listener exists, for the same reason as the radio group.
        autoSpeak.setChecked(app.isAutoSpeak());
        autoSpeak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                app.setAutoSpeak(isChecked);
            }
        });
        return screen;
    }
}
