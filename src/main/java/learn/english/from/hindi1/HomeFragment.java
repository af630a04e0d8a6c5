/*
 * Builds the home screen from fragment_home and wires ten buttons, each opening its own section
 * activity through startOnClick; nothing is kept between clicks.
 */
package learn.english.from.hindi1;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The main screen's home destination: one button per section, each starting that section.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        startOnClick(root, R.id.home_listen, ItemActivity.class);
        startOnClick(root, R.id.home_course, CourseMenuActivity.class);
        startOnClick(root, R.id.home_quiz, QuizMainActivity.class);
        startOnClick(root, R.id.home_helpverb, HelpverbActivity.class);
        startOnClick(root, R.id.home_modal, ModalActivity.class);
        startOnClick(root, R.id.home_noun, NounActivity.class);
        startOnClick(root, R.id.home_passive, PassiveActivity.class);
        startOnClick(root, R.id.home_phrases, PhrasesActivity.class);
        startOnClick(root, R.id.home_questions, QuestionsWhActivity.class);
        startOnClick(root, R.id.home_tense, TenseActivity.class);
        return root;
    }

    public final void startOnClick(View root, int buttonId, final Class<?> section) {
        // Each buttonId must exist in the inflated layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        root.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() is read at click time, so the intent uses whichever activity hosts
                // the fragment then.
                startActivity(new Intent(getActivity(), section));
            }
        });
    }
}
