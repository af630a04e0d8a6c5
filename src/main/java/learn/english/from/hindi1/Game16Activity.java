/*
 * Runs one timed multiple-choice English quiz round. On first launch it seeds the TQ table with
 * ten sample questions, then loads all rows, shuffles them and walks through them by
 * questionIndex. Each question gets a fresh countdown from showQuestion, and the four buttonX
 * handlers compare the picked option's text with the stored answer. A correct pick opens a dialog
 * whose next button advances to the following question, or opens WonActivity on the last question;
 * a wrong pick opens Game16OverActivity and a timer that runs out opens TimeOverActivity, each
 * finishing this activity. currentQuestion, questionIndex, secondsLeft and the enabled state of
 * the option buttons are shared between the handlers, the timer and the lifecycle methods.
 */
package learn.english.from.hindi1;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.quiz.Game16AdCallback;
import app.quiz.Quiz16Database;
import app.quiz.QuizApplication;
import util.BannerAds;

/**
 * Views, sounds, fonts, dbHelper, questions and the timer are all assigned in onCreate before
 * showQuestion first runs, and every handler below relies on them being set.
 */
public class Game16Activity extends AppCompatActivity {

    public final String logTag = QuizApplication.class.getSimpleName();

    public AdView adView;
    public c4.a_2 interstitialAd;
    public Typeface bold, regular;
    public MediaPlayer correct_sound, wrong_sound;

    /**
     * TextViews:
     */
    public TextView resultText, questionText, quizText, timeText, coinText;
    /**
     * RadioButtons:
     */
    public RadioButton radioOptionA, radioOptionB, radioOptionC, radioOptionD;
    /**
     * Database Helper Class Object:
     */
    public Quiz16Database dbHelper;
    /**
     * ArrayList of Questions:
     */
    public ArrayList questions;
    /**
     * The index of the current question:
     */
    public int questionIndex = 0;
    /**
     * The current question:
     */
    public QuestionActivity currentQuestion;
    /**
     * The CountDown Timer Object:
     */
    public CountDownTimer countDownTimer;
    /**
     * Time left:
     */
    public int secondsLeft = 20;
    /**
     * User's score. Every correct answer counts for 1 point:
     */
    public int score = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);

        // Configure the action bar
        getSupportActionBar().hide();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // Gather a reference to our AdView
        adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Give the banner its request and get a builder for the interstitial's own request
        AdRequest.Builder interstitialRequestBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);

        c4.a_2.a(this, getString(R.string.admob_interstitial_id), new AdRequest(interstitialRequestBuilder), new Game16AdCallback(this));

        questionText = findViewById(R.id.Question);
        radioOptionA = findViewById(R.id.buttonA);
        radioOptionB = findViewById(R.id.buttonB);
        radioOptionC = findViewById(R.id.buttonC);
        radioOptionD = findViewById(R.id.buttonD);

        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);

        correct_sound = MediaPlayer.create(Game16Activity.this, R.raw.correct);
        wrong_sound = MediaPlayer.create(Game16Activity.this, R.raw.wrong);


        // Load Fonts
        regular = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        bold = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");

        quizText.setTypeface(bold);
        questionText.setTypeface(regular);
        radioOptionA.setTypeface(regular);
        radioOptionB.setTypeface(regular);
        radioOptionC.setTypeface(regular);
        radioOptionD.setTypeface(regular);
        timeText.setTypeface(regular);
        resultText.setTypeface(regular);
        coinText.setTypeface(regular);


        dbHelper = new Quiz16Database(this);
        //Create the database:
        dbHelper.getWritableDatabase();

        // The sample rows are written only when loadQuestions returns an empty list, so a database
        // that already holds questions is not seeded a second time.
        if (dbHelper.loadQuestions().size() == 0) { // If there are no pre-loaded Questions in our Database:
            // Create sample data (i.e. Questions & Answers):
            ArrayList questions = new ArrayList<>();
            questions.add(new QuestionActivity("The museum curator discovered that the Persian vase was a \u2026\u2026\u2026\u2026", "forage", "forgery", "foraged ", "forge  ", "forgery"));
            questions.add(new QuestionActivity("It looks like he has \u2026\u2026\u2026\u2026\u2026\u2026\u2026our appointment.", "forget", "forgeting ", "forgotten", "forgeted", "forgotten"));
            questions.add(new QuestionActivity("She is so \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. that she has to make a note of everything.", "forgettable", "forgetable", "forgetful", " forgeting ", "forgetful"));
            questions.add(new QuestionActivity("The children get \u2026\u2026\u2026\u2026\u2026\u2026when we take them to church.", "fidelity ", "fidgety", "fidget ", "fidgets  ", "fidgety"));
            questions.add(new QuestionActivity("The visiting head of state was given a \u2026\u2026\u2026\u2026\u2026\u2026welcome.", "fitful ", "fitted ", "fit ", "fitting", "fitting"));
            questions.add(new QuestionActivity("That was a \u2026\u2026\u2026\u2026\u2026\u2026abuse of his authority.", "flagrant", "fragrant ", "flagrent ", "flagrents  ", "flagrant"));
            questions.add(new QuestionActivity("We know she is rich, so she doesn\u2019t have to \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. it. ", "flout ", "float ", "floats ", "flaunt  ", "flaunt  "));
            questions.add(new QuestionActivity("The child \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 about in the water until the lifeguard got to him. ", "floundered", "foundered ", "found ", "founding  ", "floundered"));
            questions.add(new QuestionActivity("Have you ever seen anyone so fond of \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026..?", "deserts ", "dasserts ", "desserts", "dessertes  ", "desserts"));
            questions.add(new QuestionActivity("When I saw that \u2026\u2026\u2026\u2026\u2026watchdog, I went no further. ", "forbidden ", "forbid ", "forbidding", "forbids  ", "forbidding"));

            // Now load them into our Database:
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Now insert questions from the questions Array List to the Database:
                ContentValues cv = new ContentValues();
                // One ContentValues is reused for every row; this works because all six columns
                // are put on each pass, replacing the previous row's values before the insert.
                for (Iterator it = questions.iterator(); it.hasNext(); ) {
                    QuestionActivity questionModel = (QuestionActivity) it.next();
                    // questionPart1 is the sentence, parts 2 to 5 are options A to D and part 6 is
                    // the answer text, the same mapping that showQuestion and the buttonX handlers
                    // read back.
                    cv.put("QUESTION", questionModel.questionPart1);
                    cv.put("OPTA", questionModel.questionPart2);
                    cv.put("OPTB", questionModel.questionPart3);
                    cv.put("OPTC", questionModel.questionPart4);
                    cv.put("OPTD", questionModel.questionPart5);
                    cv.put("ANSWER", questionModel.questionPart6);
                    db.insert("TQ", null, cv);
                }

                // If any insert throws, this line is skipped and endTransaction rolls the batch
                // back, so either all ten rows land or none do; the finally block closes the
                // handle either way.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }

        //Load the questions:
        questions = dbHelper.loadQuestions();
        //Shuffle The ArrayList so that the questions are loaded randomly from the pre-loaded data:
        Collections.shuffle(questions);

        //Load the first question:
        currentQuestion = (QuestionActivity) questions.get(questionIndex);

        // The 22-second span leaves room past the 20 shown seconds: ticks show 20 down to 0, the
        // tick that shows 0 drops secondsLeft to -1 and marks time up, and onFinish at the end of
        // the span opens TimeOverActivity. The display is driven by secondsLeft, not the
        // millisecond argument, and showQuestion cancels and restarts this same object for every
        // question.
        countDownTimer = new CountDownTimer(22000, 1000) {
            @Override
            public void onTick(long l) {
                timeText.setText(secondsLeft + "\"");
                secondsLeft--;
                // Only the step from 0 to -1 matches, so the time-up text and disabling happen
                // once per question; the disabled buttons also tell onResume that the question is
                // no longer open.
                if (secondsLeft == -1) {
                    resultText.setText(getString(R.string.timeup));

                    disableOptions();
                }
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(Game16Activity.this, TimeOverActivity.class));
                finish();
            }
        }.start();
        // showQuestion resets secondsLeft to 20 and restarts the timer that was just started
        // above, then fills in the first shuffled question.
        showQuestion();
    }

    /**
     * Callers reach this only when questionIndex is below questions.size() - 1, which keeps the
     * questionIndex++ in the next button's listener inside the list.
     */
    public final void showCorrectDialog() {
        // Build our correct dialog with option as "Next Level"
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
        }
        dialog.setContentView(R.layout.dialog_correct);
        // Not cancelable, so the next button is the only way out of the dialog, and the round
        // cannot go on without advancing questionIndex.
        dialog.setCancelable(false);
        dialog.show();
        correct_sound.start();
        // This cancels the countdown while the dialog is up. showQuestion starts
        // it again for the next question.
        countDownTimer.cancel();
        TextView correctText = dialog.findViewById(R.id.correctText);
        Button dialogButton = dialog.findViewById(R.id.dialogNext);

        correctText.setTypeface(bold);
        dialogButton.setTypeface(bold);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                questionIndex++;
                currentQuestion = (QuestionActivity) questions.get(questionIndex);
                showQuestion();
                // These undo the option_bg highlight set by the buttonX handler and the
                // disableOptions call made just before this dialog opened.
                radioOptionA.setBackgroundResource(R.drawable.white_option_bg);
                radioOptionB.setBackgroundResource(R.drawable.white_option_bg);
                radioOptionC.setBackgroundResource(R.drawable.white_option_bg);
                radioOptionD.setBackgroundResource(R.drawable.white_option_bg);
                radioOptionA.setEnabled(true);
                radioOptionB.setEnabled(true);
                radioOptionC.setEnabled(true);
                radioOptionD.setEnabled(true);

            }
        });
    }


    /**
     * Reads only currentQuestion, so callers must set it first; restarting the timer here is what
     * gives each question its own 20 seconds.
     */
    public final void showQuestion() {
        //Update screen with the question data:
        questionText.setText(currentQuestion.questionPart1);
        radioOptionA.setText(currentQuestion.questionPart2);
        radioOptionB.setText(currentQuestion.questionPart3);
        radioOptionC.setText(currentQuestion.questionPart4);
        radioOptionD.setText(currentQuestion.questionPart5);

		/*
		* Reset Timer to 20 seconds
		*/

        secondsLeft = 20;
        countDownTimer.cancel();
        countDownTimer.start();
        // The coin text shows score before the increment: 0 on the first question, 1 on the
        // second, and so on, so it counts the questions already passed, which are the correct
        // answers so far.
        coinText.setText(String.valueOf(score));
        score++;
    }

    /**
     * buttonB, buttonC and buttonD repeat this flow for options B to D, each checking its own
     * questionPart field and highlighting its own button.
     */
    public void buttonA(View view) {
        // equals is exact, so spacing counts: an answer stored as "flaunt  " matches only an
        // option carrying the same two trailing spaces.
        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {
            radioOptionA.setBackgroundResource(R.drawable.option_bg);
            // With ten questions, indices 0 to 8 lead to the dialog and index 9 goes straight to
            // gameWon, so the next button never reads past the end of the list.
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                gameWon();
            }
            // Unchecking clears the visual selection so the next question starts with no option
            // marked.
            radioOptionA.setChecked(false);
        } else {
            // gameOver only requests finish, so the wrong-answer sound below still starts;
            // onDestroy lets it play out before releasing it.
            gameOver();
            radioOptionA.setChecked(false);
            wrong_sound.start();
        }
    }

    public void buttonB(View view) {
        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {
            radioOptionB.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                gameWon();
            }
            radioOptionB.setChecked(false);
        } else {
            gameOver();
            radioOptionB.setChecked(false);
            wrong_sound.start();
        }
    }

    public void buttonC(View view) {
        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {
            radioOptionC.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                gameWon();
            }
            radioOptionC.setChecked(false);
        } else {
            gameOver();
            radioOptionC.setChecked(false);
            wrong_sound.start();
        }
    }

    /**
     * Same flow as buttonA, judged against questionPart5.
     */
    public void buttonD(View view) {
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {
            radioOptionD.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                gameWon();
            }
            radioOptionD.setChecked(false);
        } else {
            gameOver();
            radioOptionD.setChecked(false);
            wrong_sound.start();
        }

    }

    @Override
    public final void onBackPressed() {

        // interstitialAd is not assigned in this class. When it is non-null, QuizMainActivity
        // opens only from the onAdDismissedFullScreenContent callback handed to b; otherwise it
        // opens at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game16Activity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling stops ticks while the screen is hidden, so onFinish cannot open
        // TimeOverActivity in the background; onResume then decides how to restart.
        countDownTimer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (radioOptionA.isEnabled()) {
            // This branch also runs right after onCreate, restarting with the same 20 seconds the
            // timer that showQuestion has just started.
            secondsLeft = 20;
            countDownTimer.cancel();
            countDownTimer.start();
        } else if (secondsLeft < 0) {
            // Calling onFinish directly is needed because the cancelled timer would never reach it
            // on its own.
            countDownTimer.onFinish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        countDownTimer.cancel();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A sound still playing, such as the wrong-answer one started as the game ends, is
        // released when it finishes.
        for (MediaPlayer player : new MediaPlayer[] {correct_sound, wrong_sound}) {
            if (player.isPlaying()) {
                player.setOnCompletionListener(MediaPlayer::release);
            } else {
                player.release();
            }
        }
    }

    /**
     * The enabled state of option A doubles as the open-question flag read by onResume, so all
     * four are turned off together here and turned back on together by the dialog's next button.
     */
    public final void disableOptions() {
        radioOptionA.setEnabled(false);
        radioOptionB.setEnabled(false);
        radioOptionC.setEnabled(false);
        radioOptionD.setEnabled(false);
    }

    public final void gameOver() {
        startActivity(new Intent(Game16Activity.this, Game16OverActivity.class));
        finish();
    }

    public final void gameWon() {
        Intent intent = new Intent(Game16Activity.this, WonActivity.class);
        // "mytext" carries the coin text shown on the last question, which showQuestion set to
        // that question's index: 9 with ten questions.
        intent.putExtra("mytext", coinText.getText().toString());
        startActivity(intent);
        finish();
    }
}
