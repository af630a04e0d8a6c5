/*
 * Runs a timed multiple-choice English quiz: onCreate seeds the question table when it is empty,
 * loads and shuffles the rows, and starts a countdown, then showQuestion puts the current row on
 * the four option buttons. Each buttonA to buttonD handler compares its option text with the row's
 * answer. A match opens a dialog whose next button advances questionIndex and calls showQuestion
 * again; a match on the last question goes to WonActivity, and a miss goes to Game4OverActivity.
 * The countdown, the options' enabled state and secondsLeft are shared by the timer callbacks, the
 * lifecycle methods and the dialog, and that is how onResume tells an open question from a
 * finished one.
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

import java.util.ArrayList;
import java.util.Collections;

import app.quiz.Game4AdCallback;
import app.quiz.Quiz4DbHelper;
import app.quiz.QuizApplication;
import util.BannerAds;
import util.Dialogs;

public class Game4Activity extends AppCompatActivity {

    /**
     * Opened and, if empty, filled in onCreate; loadQuestions is called on it twice, once to test
     * for rows and once to build questionList.
     */
    public Quiz4DbHelper database;

    public TextView questionText;
    public TextView quizText;
    public TextView timeText;
    public TextView resultText;
    public TextView coinText;
    public RadioButton optionAButton;
    public RadioButton optionBButton;
    public RadioButton optionCButton;
    public RadioButton optionDButton;

    /**
     * Position of currentQuestion in the shuffled questionList; only the correct-answer dialog's
     * next button advances it, and the button handlers compare it with size - 1 to spot the last
     * question.
     */
    public int questionIndex = 0;

    /**
     * Incremented in showQuestion after it is displayed, so coinText holds the count of questions
     * answered correctly before the current one.
     */
    public int score = 0;
    /**
     * Seconds shown by the timer; showQuestion and onResume reset it to 20, and -1 marks a
     * question whose time ran out.
     */
    public int secondsLeft = 20;

    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;

    public Typeface regularTypeface;
    public Typeface boldTypeface;

    public QuestionActivity currentQuestion;
    /**
     * Raw list of QuestionActivity rows, so each read casts its element.
     */
    public ArrayList questionList;

    public CountDownTimer countDownTimer;

    public AdView adView;
    public c4.a_2 interstitialAd;

    public final String tag = QuizApplication.class.getSimpleName();

    @Override
    public final void onCreate(Bundle bundle2) {
        super.onCreate(bundle2);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();

        MobileAds.initialize(this, new InitializationCompleteListener());

        this.adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // BannerAds.loadThenNewBuilder gets the banner view and the first request and returns the
        // builder for the second request, which goes to c4.a_2.a below with the
        // admob_interstitial_id string and a Game4AdCallback holding this activity.
        AdRequest.Builder builder2 = BannerAds.loadThenNewBuilder(adView, adRequest);
        AdRequest adRequest3 = new AdRequest(builder2);

        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest3, new Game4AdCallback(this));

        this.questionText = findViewById(R.id.Question);
        this.optionAButton = findViewById(R.id.buttonA);
        this.optionBButton = findViewById(R.id.buttonB);
        this.optionCButton = findViewById(R.id.buttonC);
        this.optionDButton = findViewById(R.id.buttonD);
        this.quizText = findViewById(R.id.QuizText);
        this.timeText = findViewById(R.id.timeText);
        this.resultText = findViewById(R.id.resultText);
        this.coinText = findViewById(R.id.coinText);
        // Both players are released in onDestroy; wrongSound starts only on a miss, and
        // correctSound starts when the correct-answer dialog opens.
        this.correctSound = MediaPlayer.create(this, R.raw.correct);
        this.wrongSound = MediaPlayer.create(this, R.raw.wrong);

        this.regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        this.boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");

        this.quizText.setTypeface(this.boldTypeface);
        this.questionText.setTypeface(this.regularTypeface);
        this.optionAButton.setTypeface(this.regularTypeface);
        this.optionBButton.setTypeface(this.regularTypeface);
        this.optionCButton.setTypeface(this.regularTypeface);
        this.optionDButton.setTypeface(this.regularTypeface);
        this.timeText.setTypeface(this.regularTypeface);
        this.resultText.setTypeface(this.regularTypeface);
        this.coinText.setTypeface(this.regularTypeface);

        database = new Quiz4DbHelper(this);
        database.getWritableDatabase();

        // Seed the question table on first run
        if (database.loadQuestions().size() == 0) {
            // Each entry is the question text, options A to D and the answer. The answer must
            // equal one option string exactly, leading spaces included, because the buttons
            // compare with equals. In the first entry only option C, "don’t" with no leading
            // space, matches; " doesn’t" and the others do not.
            ArrayList<QuestionActivity> questions = new ArrayList<>();
            questions.add(new QuestionActivity(" If we __________ start caring more about the planet, it will become very polluted.",
                    " doesn\u2019t", " didn\u2019t", "don\u2019t", " haven\u2019t", "don\u2019t"));
            questions.add(new QuestionActivity(" I must congratulate you ____________ your success.", " of", " at", " to",
                    "on", "on"));
            questions.add(new QuestionActivity(" The friends gave __________ presents for Christmas.", " himself",
                    "each other", " themselves", " another", "each other"));
            questions.add(new QuestionActivity(" The _________ interesting part of the training session was the group exercises.",
                    " less", "least", "  not even", " not as", "least"));
            questions.add(new QuestionActivity(" I wish I _______ go travelling around the world.", "could", "  be able to",
                    " can", " should have", "could"));
            questions.add(new QuestionActivity(" I ________ lived in the same house my whole life.", " has", "have", " had",
                    " am", "have"));
            questions.add(new QuestionActivity(" We are about to _________ for work.", " left", " leaving", "leave",
                    " be leaving", "leave"));
            questions.add(new QuestionActivity(" By the end of this week, they ________ visited the main sights of San Francisco.",
                    " had", " have", " has", "will have", "will have"));
            questions.add(new QuestionActivity(" I\u2019ll never forget __________ her for the first time.", "meeting",
                    " for meet", " to meet", "meet", "meeting"));
            questions.add(new QuestionActivity(" I\u2019d _________ to help with the translation, if my German was better.",
                    " has", " have", "have been able", " been able", "have been able"));
            SQLiteDatabase db = database.getWritableDatabase();
            db.beginTransaction();
            try {
                // One ContentValues is reused for every row; each put replaces the same six keys,
                // so no value carries over between rows.
                ContentValues values = new ContentValues();
                for (QuestionActivity entry : questions) {
                    values.put("QUESTION", entry.questionPart1);
                    values.put("OPTA", entry.questionPart2);
                    values.put("OPTB", entry.questionPart3);
                    values.put("OPTC", entry.questionPart4);
                    values.put("OPTD", entry.questionPart5);
                    values.put("ANSWER", entry.questionPart6);
                    db.insert("TQ", null, values);
                }
                // If an exception escapes the loop, this line is skipped and endTransaction rolls
                // back every insert, leaving the table empty for the next launch to seed again.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }

        questionList = database.loadQuestions();

        // Shuffling gives a new order on every onCreate, including a replay started from
        // Game4OverActivity.
        Collections.shuffle(questionList);

        // get(0) needs at least one row, which the seeding step above is there to provide.
        currentQuestion = (QuestionActivity) questionList.get(questionIndex);

        // The 22000 ms span is 2 s longer than the 20 counted down. That lets secondsLeft step
        // from 20 past 0 to -1, which disables the options and shows timeup, before onFinish opens
        // TimeOverActivity.
        countDownTimer = new CountDownTimer(
                22000L,
                1000L
        ) {
            @Override
            public void onFinish() {
                startActivity(new Intent(Game4Activity.this, TimeOverActivity.class));
                finish();
            }

            @Override
            public void onTick(long j) {
                Game4Activity quizActivity = Game4Activity.this;
                TextView textView = quizActivity.timeText;
                StringBuilder sb = new StringBuilder();
                util.NumberTextFormatter.setNumberWithSuffix(quizActivity.secondsLeft, sb, "\"", textView);
                // The value is shown before it is decremented, so the last number shown is 0, and
                // the -1 check fires on the tick that shows 0.
                int i = quizActivity.secondsLeft - 1;
                quizActivity.secondsLeft = i;
                if (i == -1) {
                    quizActivity.resultText.setText(quizActivity.getString(R.string.timeup));
                    quizActivity.disableOptions();
                }
            }
        };

        // showQuestion below cancels and restarts this same timer, so this start is replaced at
        // once.
        this.countDownTimer.start();

        showQuestion();
    }

    /**
     * Puts currentQuestion on screen and restarts the countdown from 20. coinText gets score
     * before the increment: the first question shows 0, and reaching the tenth of the ten seeded
     * questions shows 9.
     */
    public final void showQuestion() {
        this.questionText.setText(this.currentQuestion.questionPart1);
        this.optionAButton.setText(this.currentQuestion.questionPart2);
        this.optionBButton.setText(this.currentQuestion.questionPart3);
        this.optionCButton.setText(this.currentQuestion.questionPart4);
        this.optionDButton.setText(this.currentQuestion.questionPart5);
        this.secondsLeft = 20;
        this.countDownTimer.cancel();
        this.countDownTimer.start();
        this.coinText.setText(String.valueOf(this.score));
        this.score += 1;

    }

    @Override
    public final void onBackPressed() {
        // When interstitialAd is set, d(this) is called and QuizMainActivity opens only from the
        // dismissal callback registered through b; otherwise it opens at once.
        c4.a_2 interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(this);
            this.interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game4Activity.this, QuizMainActivity.class));
                    finish();
                }
            });
            return;
        }
        startActivity(new Intent(this, QuizMainActivity.class));
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling keeps onFinish from opening TimeOverActivity while the quiz is off screen;
        // onResume decides whether to restart it.
        this.countDownTimer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (this.optionAButton.isEnabled()) {
            // This also runs right after onCreate, restarting the timer that showQuestion has just
            // started.
            this.secondsLeft = 20;
            this.countDownTimer.cancel();
            this.countDownTimer.start();
        } else if (this.secondsLeft < 0) {
            // Calling onFinish directly opens TimeOverActivity at once instead of waiting for a
            // new countdown.
            this.countDownTimer.onFinish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.countDownTimer.cancel();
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

    /**
     * All four are disabled together, and onResume reads only optionAButton's enabled state to
     * decide whether a question is still open.
     */
    public final void disableOptions() {
        this.optionAButton.setEnabled(false);
        this.optionBButton.setEnabled(false);
        this.optionCButton.setEnabled(false);
        this.optionDButton.setEnabled(false);
    }

    /**
     * Handler for option A; buttonB to buttonD differ only in the option field and button they
     * use. A match shows the dialog unless this is the last question: with ten questions, indices
     * 0 to 8 open the dialog and index 9 goes to WonActivity.
     */
    public void buttonA(View view) {
        if (this.currentQuestion.questionPart2.equals(this.currentQuestion.questionPart6)) {
            this.optionAButton.setBackgroundResource(R.drawable.option_bg);
            if (this.questionIndex < this.questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            // Unchecked so the radio button is not left selected when the next question appears on
            // the same buttons.
            this.optionAButton.setChecked(false);
            return;
        }
        goToGameOver();
        this.optionAButton.setChecked(false);
        // goToGameOver has already called finish, and the sound started here keeps playing because
        // onDestroy defers releasing a player that is still playing.
        this.wrongSound.start();
    }

    public void buttonB(View view) {
        if (this.currentQuestion.questionPart3.equals(this.currentQuestion.questionPart6)) {
            this.optionBButton.setBackgroundResource(R.drawable.option_bg);
            if (this.questionIndex < this.questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            this.optionBButton.setChecked(false);
            return;
        }
        goToGameOver();
        this.optionBButton.setChecked(false);
        this.wrongSound.start();
    }

    public void buttonC(View view) {
        if (this.currentQuestion.questionPart4.equals(this.currentQuestion.questionPart6)) {
            this.optionCButton.setBackgroundResource(R.drawable.option_bg);
            if (this.questionIndex < this.questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            this.optionCButton.setChecked(false);
            return;
        }
        goToGameOver();
        this.optionCButton.setChecked(false);
        this.wrongSound.start();
    }

    public void buttonD(View view) {
        if (this.currentQuestion.questionPart5.equals(this.currentQuestion.questionPart6)) {
            this.optionDButton.setBackgroundResource(R.drawable.option_bg);
            if (this.questionIndex < this.questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            this.optionDButton.setChecked(false);
            return;
        }
        goToGameOver();
        this.optionDButton.setChecked(false);
        this.wrongSound.start();
    }

    /**
     * Opened after a correct answer with the options already disabled. Cancelling the timer stops
     * the question from timing out while the dialog is up, and the next button is the only way on
     * to the next question.
     */
    public final void showCorrectDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialogs.show(dialog, R.layout.dialog_correct, false);

        this.correctSound.start();
        this.countDownTimer.cancel();
        TextView correctText = dialog.findViewById(R.id.correctText);
        Button nextButton = dialog.findViewById(R.id.dialogNext);

        correctText.setTypeface(this.boldTypeface);
        nextButton.setTypeface(this.boldTypeface);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The index cannot run past the list, because the dialog is opened only when
                // questionIndex is below size - 1.
                int i = questionIndex + 1;
                questionIndex = i;
                currentQuestion = (QuestionActivity) questionList.get(i);
                // showQuestion restarts the timer from 20. After it, white_option_bg replaces the
                // option_bg set by the correct handler, and the re-enabled options are what
                // onResume reads as an open question.
                showQuestion();
                optionAButton.setBackgroundResource(R.drawable.white_option_bg);
                optionBButton.setBackgroundResource(R.drawable.white_option_bg);
                optionCButton.setBackgroundResource(R.drawable.white_option_bg);
                optionDButton.setBackgroundResource(R.drawable.white_option_bg);
                optionAButton.setEnabled(true);
                optionBButton.setEnabled(true);
                optionCButton.setEnabled(true);
                optionDButton.setEnabled(true);
            }
        });
    }

    /**
     * Passes coinText's current text, the score shown for the last question, as the mytext extra.
     */
    public final void goToWon() {
        Intent intent = new Intent(this, WonActivity.class);
        intent.putExtra("mytext", this.coinText.getText().toString());
        startActivity(intent);
        finish();
    }

    /**
     * Opened only for a wrong answer; a time-out goes to TimeOverActivity instead.
     */
    public final void goToGameOver() {
        startActivity(new Intent(this, Game4OverActivity.class));
        finish();
    }
}
