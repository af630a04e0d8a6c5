/*
 * Runs a timed multiple-choice grammar quiz: onCreate loads the ads, views, fonts and sounds,
 * seeds ten questions into the database table when it is empty, then loads and shuffles the
 * questions and starts a countdown. Each option handler compares its option with the stored
 * answer. A wrong answer goes to the game-over screen. A right one either opens the correct-answer
 * dialog, whose next button advances questionIndex and calls showQuestion, or, on the last
 * question, opens the win screen. questionIndex, currentQuestion, score, secondsLeft and timer are
 * shared by all of these methods. showQuestion restarts the timer for each question, and the
 * lifecycle callbacks cancel it and start it again.
 */
package learn.english.from.hindi1;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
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

import java.util.ArrayList;
import java.util.Collections;

import app.quiz.Game20AdLoadCallback;
import app.quiz.Quiz20DbHelper;
import app.quiz.QuizApplication;
import util.BannerAds;
import util.Dialogs;

public class Game20Activity extends AppCompatActivity {
    public final String tag = QuizApplication.class.getSimpleName();
    public TextView quizText, resultText;
    public TextView questionText, coinText;
    /**
     * secondsLeft counts down from 20 for each question; score counts the questions reached and
     * feeds coinText.
     */
    public int questionIndex = 0, score = 0, secondsLeft = 20;
    public RadioButton optionA, optionB, optionC, optionD;
    public TextView timeText;
    public Quiz20DbHelper database;
    /**
     * Raw list of QuestionActivity items, so every get is cast.
     */
    public ArrayList questions;
    public QuestionActivity currentQuestion;
    public CountDownTimer timer;
    public AdView adView;
    public c4.a_2 interstitialAd;
    public MediaPlayer correctSound, wrongSound;
    public Typeface boldFont, regularFont;

    /**
     * Handles option A, whose text is questionPart2, against the answer in questionPart6, using
     * exact equals so spacing counts. A right answer before the last index shows the dialog, and a
     * right answer on the last index wins; for example, with ten questions a right answer at index
     * 8 shows the dialog and one at index 9 wins. A wrong answer opens the game-over screen.
     */
    public void buttonA(View v) {
        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {
            optionA.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                // Options are disabled first so no further tap counts while the dialog waits.
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            // The check is cleared so the option does not appear selected when the next question
            // is shown.
            optionA.setChecked(false);
        } else {
            openGameOverScreen();
            optionA.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, for option B and questionPart3.
     */
    public void buttonB(View v) {
        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {
            optionB.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            optionB.setChecked(false);
        } else {
            openGameOverScreen();
            optionB.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, for option C and questionPart4.
     */
    public void buttonC(View v) {
        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {
            optionC.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            optionC.setChecked(false);
        } else {
            openGameOverScreen();
            optionC.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, for option D and questionPart5.
     */
    public void buttonD(View v) {
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {
            optionD.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            optionD.setChecked(false);
        } else {
            openGameOverScreen();
            optionD.setChecked(false);
            wrongSound.start();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();

        MobileAds.initialize(this, initializationStatus -> {
        });


        adView = findViewById(R.id.adView);
        // The one request built here is used for the banner and for the interstitial load on the
        // next line.
        AdRequest adRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder())));
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new Game20AdLoadCallback(Game20Activity.this));

        questionText = findViewById(R.id.Question);
        optionA = findViewById(R.id.buttonA);
        optionB = findViewById(R.id.buttonB);
        optionC = findViewById(R.id.buttonC);
        optionD = findViewById(R.id.buttonD);
        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);
        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        quizText.setTypeface(boldFont);
        questionText.setTypeface(regularFont);
        optionA.setTypeface(regularFont);
        optionB.setTypeface(regularFont);
        optionC.setTypeface(regularFont);
        optionD.setTypeface(regularFont);
        timeText.setTypeface(regularFont);
        resultText.setTypeface(regularFont);
        coinText.setTypeface(regularFont);
        database = new Quiz20DbHelper(this);
        database.getWritableDatabase();
        if (database.loadQuestions().size() == 0) {
            // seed the question table on first run
            ArrayList<QuestionActivity> questionList = new ArrayList<>();
            questionList.add(new QuestionActivity("I hate the idea \u2026\u2026\u2026\u2026\u2026\u2026.. old.", "to get ", "of get ", "to getting ", "of getting", "of getting"));
            questionList.add(new QuestionActivity("The thought \u2026\u2026\u2026\u2026\u2026\u2026 never bothered him.", "to fail ", "to failing ", "of fail ", "of failing", "of failing"));
            questionList.add(new QuestionActivity("She is very clever \u2026\u2026\u2026\u2026\u2026\u2026.. problems.", "in solving ", "to solve ", "at solving", "for solving  ", "at solving"));
            questionList.add(new QuestionActivity("Have you got anything \u2026\u2026\u2026\u2026\u2026\u2026. flies?", "to kill ", "for killing", "for to kill ", "for to killing  ", "for killing"));
            questionList.add(new QuestionActivity("You can\u2019t eat meat without \u2026\u2026\u2026\u2026\u2026.. an animal.", "of killing", "to kill ", "to killing ", "killing", "killing"));
            questionList.add(new QuestionActivity("You must always check the oil before \u2026\u2026\u2026\u2026\u2026\u2026 the vehicle.", "to start ", "start ", "started ", "starting", "starting"));
            questionList.add(new QuestionActivity("I am not used to \u2026\u2026\u2026\u2026\u2026\u2026. in a major city.", "live ", "lived ", "for live ", "living", "living"));
            questionList.add(new QuestionActivity("Do you object to \u2026\u2026\u2026\u2026\u2026. on weekends?", "worked", "works ", "working", "work for", "working"));
            questionList.add(new QuestionActivity("We are waiting for the guests \u2026\u2026\u2026", "to arriving ", "to arrive", "arriving ", "arrived  ", "to arrive"));
            questionList.add(new QuestionActivity(" I regret \u2026\u2026\u2026\u2026\u2026\u2026 out of college. It was a big blunder. ", "to drop ", "to dropping ", "dropping", "dropped  ", "dropping"));

            SQLiteDatabase db = database.getWritableDatabase();
            db.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                // The same ContentValues is reused; each put replaces the same six keys, so each
                // insert writes only the current question.
                for (QuestionActivity question : questionList) {
                    values.put("QUESTION", question.questionPart1);
                    values.put("OPTA", question.questionPart2);
                    values.put("OPTB", question.questionPart3);
                    values.put("OPTC", question.questionPart4);
                    values.put("OPTD", question.questionPart5);
                    values.put("ANSWER", question.questionPart6);
                    db.insert("TQ", null, values);
                }
                // Marking success before endTransaction commits all the inserts together; if an
                // insert throws, this is skipped and endTransaction rolls the whole batch back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
        questions = database.loadQuestions();
        // The order is shuffled on each launch, and questionIndex walks that order from 0.
        Collections.shuffle(questions);
        currentQuestion = (QuestionActivity) questions.get(questionIndex);

        // The span of 22000 ms leaves room for ticks showing 20 down to 0 before onFinish fires,
        // because onTick shows secondsLeft first and decrements it afterwards.
        timer = new CountDownTimer(22000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                util.NumberTextFormatter.setNumberWithSuffix(secondsLeft, new StringBuilder(), "\"", timeText);
                // The tick that shows 0 drops secondsLeft to -1, which marks time up and blocks
                // answers; onFinish then moves to the time-over screen.
                if (--secondsLeft == -1) {
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }

            @Override
            public void onFinish() {
                // This runs only when a full span passes without showQuestion or onResume
                // restarting the timer.
                startActivity(new Intent(Game20Activity.this, TimeOverActivity.class));
                finish();
            }
        };
        timer.start();
        showQuestion();
    }

    /**
     * Fills the question and option texts and restarts the countdown. coinText shows score before
     * the increment, so the first question shows 0 and the second shows 1, which is the number of
     * questions already answered correctly.
     */
    public final void showQuestion() {
        questionText.setText(currentQuestion.questionPart1);
        optionA.setText(currentQuestion.questionPart2);
        optionB.setText(currentQuestion.questionPart3);
        optionC.setText(currentQuestion.questionPart4);
        optionD.setText(currentQuestion.questionPart5);
        secondsLeft = 20;
        // Cancel comes before start so the timer begins a fresh full span instead of continuing
        // the previous countdown.
        timer.cancel();
        timer.start();
        coinText.setText(String.valueOf(score));
        score++;
    }

    public final void showCorrectDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            ColorDrawable backgroundDrawable = new ColorDrawable(android.graphics.Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(backgroundDrawable);
        }
        Dialogs.show(dialog, R.layout.dialog_correct, false);
        correctSound.start();
        // Stops the countdown so time cannot run out while the dialog is open; showQuestion starts
        // it again.
        timer.cancel();
        TextView correctText = dialog.findViewById(R.id.correctText);
        Button dialogNext = dialog.findViewById(R.id.dialogNext);
        correctText.setTypeface(boldFont);
        dialogNext.setTypeface(boldFont);
        dialogNext.setOnClickListener(v -> {
            dialog.dismiss();
            // The buttons call this dialog only when questionIndex < size - 1, so the incremented
            // index always exists.
            questionIndex++;
            currentQuestion = (QuestionActivity) questions.get(questionIndex);
            showQuestion();
            // Clears the highlight set on the chosen option by its button handler.
            optionA.setBackgroundResource(R.drawable.white_option_bg);
            optionB.setBackgroundResource(R.drawable.white_option_bg);
            optionC.setBackgroundResource(R.drawable.white_option_bg);
            optionD.setBackgroundResource(R.drawable.white_option_bg);
            // Re-enables the options disabled before the dialog; onResume reads optionA's enabled
            // state to tell whether a question is open.
            optionA.setEnabled(true);
            optionB.setEnabled(true);
            optionC.setEnabled(true);
            optionD.setEnabled(true);
        });
    }

    public final void disableOptions() {
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
    }

    /**
     * The text passed as "mytext" is coinText's current value, the count of right answers before
     * the last question.
     */
    public final void openWonScreen() {
        Intent intent = new Intent(this, WonActivity.class);
        intent.putExtra("mytext", coinText.getText().toString());
        startActivity(intent);
        finish();
    }

    public final void openGameOverScreen() {
        startActivity(new Intent(this, Game20OverActivity.class));
        finish();
    }

    @Override
    public final void onBackPressed() {
        // When interstitialAd is set, leaving for QuizMainActivity waits for the onAdDismissedFullScreenContent callback
        // instead of happening at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game20Activity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (optionA.isEnabled()) {
            secondsLeft = 20;
            timer.cancel();
            timer.start();
        } else if (secondsLeft < 0) {
            timer.onFinish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling here keeps the countdown from running while the screen is paused; onResume
        // decides how it resumes.
        timer.cancel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels again on stop, for the same reason as in onPause.
        timer.cancel();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A sound still playing, such as the wrong-answer one started as the game ends, is
        // released when it finishes.
        for (MediaPlayer player : new MediaPlayer[] {correctSound, wrongSound}) {
            if (player.isPlaying()) {
                player.setOnCompletionListener(MediaPlayer::release);
            } else {
                player.release();
            }
        }
    }
}
