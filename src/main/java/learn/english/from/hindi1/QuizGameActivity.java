package learn.english.from.hindi1;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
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

import java.util.ArrayList;
import java.util.Collections;

import util.BannerAds;
import util.Dialogs;

/**
 * The flow shared by the quiz games 1, 3, 7 and 11, each of which gives its questions, its
 * question helper, its ad callback and its Over screen. The questions are seeded into the table on
 * first run and shuffled on every launch. A correct answer opens a dialog that moves on to the
 * next question, a wrong answer goes to the game's Over screen and the countdown running out goes
 * to TimeOverActivity.
 */
public abstract class QuizGameActivity extends AppCompatActivity {
    public TextView questionText, quizText, timeText, resultText, coinText;
    public RadioButton buttonA, buttonB, buttonC, buttonD;
    public int questionIndex = 0;
    /** Shown first and then incremented, so it counts the questions answered before this one. */
    public int score = 0;
    /** Seconds shown on timeText, reset to 20 for each question; the timer runs for 22 s. */
    public int secondsLeft = 20;
    public MediaPlayer correctPlayer, wrongPlayer;
    public Typeface mainTypeface, secondaryTypeface;
    public QuestionActivity currentQuestion;
    public ArrayList questionList;
    public CountDownTimer countDownTimer;
    public AdView adView;
    public c4.a_2 interstitialAd;

    /** Opens the game's question helper. */
    public abstract SQLiteOpenHelper openQuestions();

    /** The rows stored in the game's question table. */
    public abstract ArrayList storedQuestions();

    /** The ten questions seeded into an empty table; each answer equals exactly one option. */
    public abstract ArrayList<QuestionActivity> seedQuestions();

    public abstract c4.b_2 newAdCallback();

    public abstract Class<?> overScreen();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();
        MobileAds.initialize(this, new GameNoOpCallback());
        adView = findViewById(R.id.adView);
        AdRequest interstitialRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder())));
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), interstitialRequest, newAdCallback());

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
        for (TextView view : new TextView[] {questionText, buttonA, buttonB, buttonC, buttonD, timeText, resultText, coinText}) {
            view.setTypeface(secondaryTypeface);
        }

        SQLiteOpenHelper dbHelper = openQuestions();
        dbHelper.getWritableDatabase();
        // Seeding runs only when the table is empty, so later launches reuse the stored rows.
        if (storedQuestions().size() == 0) {
            ArrayList<QuestionActivity> questions = seedQuestions();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // All ten rows are stored in one transaction or none are.
            db.beginTransaction();
            try {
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
        questionList = storedQuestions();
        Collections.shuffle(questionList);
        currentQuestion = (QuestionActivity) questionList.get(questionIndex);
        // 1 s ticks over 22 s: the tick that shows 0 drops secondsLeft to -1, shows the time-up
        // text and disables the options; onFinish then opens TimeOverActivity.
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
                startActivity(new Intent(QuizGameActivity.this, TimeOverActivity.class));
                finish();
            }
        }.start();
        showQuestion();
    }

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

    public void buttonA(View view) {
        checkAnswer(buttonA, currentQuestion.questionPart2);
    }

    public void buttonB(View view) {
        checkAnswer(buttonB, currentQuestion.questionPart3);
    }

    public void buttonC(View view) {
        checkAnswer(buttonC, currentQuestion.questionPart4);
    }

    public void buttonD(View view) {
        checkAnswer(buttonD, currentQuestion.questionPart5);
    }

    /**
     * A correct answer opens the dialog, or goes to WonActivity on the last question; a wrong one
     * ends the game at once.
     */
    public final void checkAnswer(RadioButton button, String option) {
        if (option.equals(currentQuestion.questionPart6)) {
            button.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            button.setChecked(false);
        } else {
            goToGameOver();
            button.setChecked(false);
            wrongPlayer.start();
        }
    }

    /** Shown after a correct answer that is not the last; the countdown stops while it is open. */
    public final void showCorrectDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialogs.show(dialog, R.layout.dialog_correct, false);
        correctPlayer.start();
        countDownTimer.cancel();
        TextView correctText = dialog.findViewById(R.id.correctText);
        Button dialogNext = dialog.findViewById(R.id.dialogNext);
        correctText.setTypeface(mainTypeface);
        dialogNext.setTypeface(mainTypeface);
        dialogNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                questionIndex++;
                currentQuestion = (QuestionActivity) questionList.get(questionIndex);
                showQuestion();
                for (RadioButton button : new RadioButton[] {buttonA, buttonB, buttonC, buttonD}) {
                    button.setBackgroundResource(R.drawable.white_option_bg);
                    button.setEnabled(true);
                }
            }
        });
    }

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

    public final void disableOptions() {
        buttonA.setEnabled(false);
        buttonB.setEnabled(false);
        buttonC.setEnabled(false);
        buttonD.setEnabled(false);
    }

    public final void goToGameOver() {
        startActivity(new Intent(this, overScreen()));
        finish();
    }

    public final void goToWon() {
        Intent intent = new Intent(this, WonActivity.class);
        intent.putExtra("mytext", coinText.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // With an interstitial loaded, QuizMainActivity opens once it is dismissed; else at once.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(QuizGameActivity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }
}
