/*
 * Runs a timed multiple-choice quiz on English passive voice. On first run it seeds the TQ table
 * through Quiz10DbHelper, then loads every row, shuffles them and walks through them in order.
 * showQuestion puts the current row on screen and restarts the shared countDownTimer. The four
 * button handlers compare the chosen text with the answer and then open the correct-answer dialog,
 * finish with WonActivity, or end in Game10OverActivity. questionIndex, currentQuestion,
 * secondsLeft and score are shared across these methods, and the lifecycle methods cancel or
 * restart the timer.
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

import app.quiz.Game10AdCallback;
import app.quiz.Quiz10DbHelper;
import app.quiz.QuizApplication;
import util.BannerAds;
import util.Dialogs;

public class Game10Activity extends AppCompatActivity {
    public Typeface mainTypeface;
    /**
     * A raw list of QuestionActivity rows, read back from the helper and shuffled. questionIndex
     * points into it and only grows.
     */
    public ArrayList questionList;
    public int questionIndex = 0;
    /**
     * Used as a plain record. questionPart1 is the prompt, parts 2 to 5 fill buttons A to D, and
     * part 6 is the answer text.
     */
    public QuestionActivity currentQuestion;
    public CountDownTimer countDownTimer;
    public TextView questionText, quizText;
    public RadioButton buttonA;
    public RadioButton buttonB;
    public RadioButton buttonC;
    public RadioButton buttonD;
    public Quiz10DbHelper dbHelper;
    public TextView timeText;
    /**
     * The number shown on the next tick. It counts down from 20 and is reset to 20 by showQuestion
     * and onResume. A negative value marks a question whose time ran out.
     */
    public int secondsLeft = 20;
    public Typeface secondaryTypeface;
    public MediaPlayer correctPlayer;
    public MediaPlayer wrongPlayer;
    /**
     * showQuestion writes this to coinText before raising it, so the display shows how many
     * questions came before the current one: 0 on the first, 9 on the tenth.
     */
    public int score = 0;
    public TextView resultText;
    public TextView coinText;
    public final String TAG = QuizApplication.class.getSimpleName();
    public AdView adView;
    /**
     * No method in this class assigns it. onBackPressed branches on whether it is null.
     */
    public c4.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();
        MobileAds.initialize(this, new EmptyCallback());
        adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        AdRequest.Builder nextBuilder = BannerAds.loadThenNewBuilder(adView, request);
        AdRequest interstitialRequest = new AdRequest(nextBuilder);
        String adUnitId = getString(R.string.admob_interstitial_id);
        // The banner view and first request go to BannerAds.loadThenNewBuilder, and the builder it
        // returns makes the request handed to c4.a_2.a. Game10AdCallback receives this activity.
        c4.a_2.a(this, adUnitId, interstitialRequest, new Game10AdCallback(this));

        questionText = findViewById(R.id.Question);
        buttonA = findViewById(R.id.buttonA);
        buttonB = findViewById(R.id.buttonB);
        buttonC = findViewById(R.id.buttonC);
        buttonD = findViewById(R.id.buttonD);
        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);
        correctPlayer = MediaPlayer.create(this, R.raw.correct);
        wrongPlayer = MediaPlayer.create(this, R.raw.wrong);
        secondaryTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        mainTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        quizText.setTypeface(mainTypeface);
        questionText.setTypeface(secondaryTypeface);
        buttonA.setTypeface(secondaryTypeface);
        buttonB.setTypeface(secondaryTypeface);
        buttonC.setTypeface(secondaryTypeface);
        buttonD.setTypeface(secondaryTypeface);
        timeText.setTypeface(secondaryTypeface);
        resultText.setTypeface(secondaryTypeface);
        coinText.setTypeface(secondaryTypeface);

        dbHelper = new Quiz10DbHelper(this);
        dbHelper.getWritableDatabase();
        // Seeds only when the helper returns no rows, so the inserts do not repeat on later
        // launches. Each answer must equal one option character for character, leading spaces
        // included. In the first row, "Was built" matches the fourth option, while " Was build"
        // and " Built" do not.
        if (dbHelper.getQuestions().size() == 0) {
            ArrayList<QuestionActivity> questions = new ArrayList<>();
            questions.add(new QuestionActivity(" This house ... by my father.", " Was build", " Built", " Has built", "Was built", "Was built"));
            questions.add(new QuestionActivity("  The students ... for some more time.", "Are asked", " Have asked", " Has asked", " Are asking", "Are asked"));
            questions.add(new QuestionActivity(" The inmates ... well by their caretakers.", " Was not being treated", "Were not being treated", "  Have not being treated", " Were not treating", "Were not being treated"));
            questions.add(new QuestionActivity(" He took that watch.", " That watch had taken by him.", " That watch took by him.", "That watch was taken by him.", " That watch taken by him.", "That watch was taken by him."));
            questions.add(new QuestionActivity(" He was writing a thesis paper.", "  A thesis paper had being written by him.", " A thesis paper being written by him.", "  A thesis paper was written by him.", "A thesis paper was being written by him.", "A thesis paper was being written by him."));
            questions.add(new QuestionActivity(" He had composed a song.", "A song had been composed by him.", " A song has composed by him.", " A song had composed by him.", " A song has been composed by him.", "A song had been composed by him."));
            questions.add(new QuestionActivity(" Kundan will have reached home.", " Home would have reached by Kundan.", "Home will have been reached by Kundan.", " Home would have been reached by Kundan.", "  Home will have reached by Kundan.", "Home will have been reached by Kundan."));
            questions.add(new QuestionActivity(" Has anybody seen your bike?", " Your bike has been seen?", " Anybody has seen your bike?", "Has your bike been seen?", " Have you seen your bike?", "Has your bike been seen?"));
            questions.add(new QuestionActivity("  No Policeman can catch Jagga.", " Jagga cannot caught", " Jagga could not be caught.", " Jagga could not caught.", "Jagga cannot be caught.", "Jagga cannot be caught."));
            questions.add(new QuestionActivity(" One must keep one’s valuables carefully.", "  Ones valuables must kept.", " One’s valuables carefully are kept.", "One’s valuables carefully must be kept.", " Ones valuables must be kept.", "One’s valuables carefully must be kept."));
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // The inserts share one transaction. If anything throws before
            // setTransactionSuccessful, endTransaction rolls them all back and the table stays
            // empty, so seeding is tried again on the next launch.
            db.beginTransaction();
            try {
                // A single ContentValues is reused. Each put replaces the same six keys, so each
                // insert carries only the current question.
                ContentValues values = new ContentValues();
                for (QuestionActivity question : questions) {
                    values.put("QUESTION", question.questionPart1);
                    values.put("OPTA", question.questionPart2);
                    values.put("OPTB", question.questionPart3);
                    values.put("OPTC", question.questionPart4);
                    values.put("OPTD", question.questionPart5);
                    values.put("ANSWER", question.questionPart6);
                    db.insert("TQ", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
        // Read back after seeding, so a fresh install and a later launch take the same path. The
        // shuffle gives each run a new order.
        questionList = dbHelper.getQuestions();
        Collections.shuffle(questionList);
        currentQuestion = (QuestionActivity) questionList.get(questionIndex);
        // Runs 22000 ms in 1000 ms steps. Each tick shows secondsLeft and then lowers it, so the
        // display goes 20, 19 and down. The tick that shows 0 takes it to -1, which sets the
        // time-up text and locks the options. onFinish, about two seconds later, opens
        // TimeOverActivity. showQuestion cancels and restarts this timer right after it starts
        // here.
        countDownTimer = new CountDownTimer(22000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                util.NumberTextFormatter.setNumberWithSuffix(secondsLeft, new StringBuilder(), "\"", timeText);
                secondsLeft--;
                if (secondsLeft == -1) {
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(Game10Activity.this, TimeOverActivity.class));
                finish();
            }
        }.start();
        showQuestion();
    }


    /**
     * Only called when a correct answer is not on the last row, so questionIndex + 1 is still
     * inside the list when the next button reads it. Once cancelled here, the timer starts again
     * only when the next button calls showQuestion.
     */
    public final void showCorrectDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialogs.show(dialog, R.layout.dialog_correct, false);
        correctPlayer.start();
        // Cancels the countdown while the dialog is up.
        countDownTimer.cancel();
        TextView correctText = dialog.findViewById(R.id.correctText);
        Button dialogNext = dialog.findViewById(R.id.dialogNext);
        correctText.setTypeface(mainTypeface);
        dialogNext.setTypeface(mainTypeface);

        // Advances to the following row and redraws it through showQuestion. It then undoes what
        // the answer left behind: the highlighted background and the disabled state set by
        // disableOptions.
        dialogNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                questionIndex++;
                currentQuestion = (QuestionActivity) questionList.get(questionIndex);
                showQuestion();
                buttonA.setBackgroundResource(R.drawable.white_option_bg);
                buttonB.setBackgroundResource(R.drawable.white_option_bg);
                buttonC.setBackgroundResource(R.drawable.white_option_bg);
                buttonD.setBackgroundResource(R.drawable.white_option_bg);
                buttonA.setEnabled(true);
                buttonB.setEnabled(true);
                buttonC.setEnabled(true);
                buttonD.setEnabled(true);
            }
        });
    }


    /**
     * secondsLeft goes back to 20 before the restart so the first tick shows 20. Cancelling before
     * start makes the restart begin a fresh 22 s span.
     */
    public final void showQuestion() {
        questionText.setText(currentQuestion.questionPart1);
        buttonA.setText(currentQuestion.questionPart2);
        buttonB.setText(currentQuestion.questionPart3);
        buttonC.setText(currentQuestion.questionPart4);
        buttonD.setText(currentQuestion.questionPart5);
        secondsLeft = 20;
        countDownTimer.cancel();
        countDownTimer.start();
        coinText.setText(String.valueOf(score));
        score++;
    }


    /**
     * Option A counts as correct only when its text equals questionPart6 exactly. On a correct
     * pick before the last row it locks the options and opens the dialog; on the last row it goes
     * to WonActivity. A wrong pick finishes into Game10OverActivity and then plays the wrong
     * sound. setChecked(false) clears the radio state so the button shows unchecked on the next
     * row.
     */
    public void buttonA(View view) {
        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {
            buttonA.setBackgroundResource(R.drawable.option_bg);
            // size() - 1 is the last index, so with ten rows, indices 0 to 8 open the dialog and
            // index 9 goes to WonActivity.
            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            buttonA.setChecked(false);
        } else {
            goToGameOver();
            buttonA.setChecked(false);
            wrongPlayer.start();
        }
    }


    /**
     * Same flow as buttonA, testing questionPart3, the text on button B.
     */
    public void buttonB(View view) {
        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {
            buttonB.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            buttonB.setChecked(false);
        } else {
            goToGameOver();
            buttonB.setChecked(false);
            wrongPlayer.start();
        }
    }


    /**
     * Same flow as buttonA, testing questionPart4, the text on button C.
     */
    public void buttonC(View view) {
        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {
            buttonC.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            buttonC.setChecked(false);
        } else {
            goToGameOver();
            buttonC.setChecked(false);
            wrongPlayer.start();
        }
    }


    /**
     * Same flow as buttonA, testing questionPart5, the text on button D.
     */
    public void buttonD(View view) {
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {
            buttonD.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            buttonD.setChecked(false);
        } else {
            goToGameOver();
            buttonD.setChecked(false);
            wrongPlayer.start();
        }
    }

    /**
     * The countdown stops whenever the screen leaves the foreground and starts again in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        countDownTimer.cancel();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (buttonA.isEnabled()) {
            secondsLeft = 20;
            countDownTimer.cancel();
            countDownTimer.start();
        } else if (secondsLeft < 0) {
            countDownTimer.onFinish();
        }
    }


    @Override
    public final void onStop() {
        // Cancelling here as well as in onPause keeps the timer stopped while the screen is
        // hidden. onResume decides whether to restart it.
        super.onStop();
        countDownTimer.cancel();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A sound still playing, such as the wrong-answer one started as the game ends, is
        // released when it finishes.
        for (MediaPlayer player : new MediaPlayer[] {correctPlayer, wrongPlayer}) {
            if (player.isPlaying()) {
                player.setOnCompletionListener(MediaPlayer::release);
            } else {
                player.release();
            }
        }
    }

    /**
     * Locking all four makes buttonA.isEnabled() false, which onResume reads as no question being
     * open.
     */
    public final void disableOptions() {
        buttonA.setEnabled(false);
        buttonB.setEnabled(false);
        buttonC.setEnabled(false);
        buttonD.setEnabled(false);
    }

    public final void goToGameOver() {
        Intent intent = new Intent(this, Game10OverActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Passes the coin text as the "mytext" extra, so WonActivity gets the count shown on screen,
     * for example "9" after answering all ten seeded rows.
     */
    public final void goToWon() {
        Intent intent = new Intent(this, WonActivity.class);
        intent.putExtra("mytext", coinText.getText().toString());
        startActivity(intent);
        finish();
    }
    // Helper class
    public static final class EmptyCallback implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    @Override
    public final void onBackPressed() {
        // When a value is held, d is called and QuizMainActivity opens from the dismissal callback
        // passed to b. Otherwise QuizMainActivity opens at once. In both cases this activity then
        // finishes, and onPause and onStop cancel the timer.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game10Activity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }
}
