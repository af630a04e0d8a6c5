/*
 * Runs a timed English quiz with four options per question. onCreate seeds the TQ table with ten
 * default questions when it is empty, reads the rows back, shuffles them and shows the first one.
 * Each option's click handler compares that option's text with the stored answer. A wrong pick
 * opens Game12OverActivity and a right pick on the last question opens WonActivity. Any other
 * right pick opens a dialog whose button advances questionIndex and calls loadQuestion. One
 * CountDownTimer and the timeLeft count are shared by loadQuestion, the dialog and the lifecycle
 * methods, and the enabled state of the option buttons records whether a question can still be
 * answered.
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

import app.quiz.Game12AdCallback;
import app.quiz.Quiz12Database;
import app.quiz.QuizApplication;
import util.BannerAds;
import util.Dialogs;
import util.NumberTextFormatter;

public class Game12Activity extends AppCompatActivity {

    /**
     * Shown in coinText before loadQuestion adds one, so it reads 0 on the first question, 1 on
     * the second, and so on.
     */
    public int score = 0;
    /**
     * questionPart1 holds the question text, questionPart2 to questionPart5 the texts put on
     * options A to D, and questionPart6 the answer, matched against an option by exact string
     * equality.
     */
    public QuestionActivity currentQuestion;
    /**
     * Raw list of QuestionActivity rows from loadQuestions, shuffled once in onCreate; every read
     * casts the element back to QuestionActivity.
     */
    public ArrayList questionList;
    public MediaPlayer correctSound, wrongSound;
    public Typeface regularTypeface, boldTypeface;
    public Quiz12Database dbHelper;
    /**
     * Whole seconds left on the current question: loadQuestion and onResume reset it to 20, each
     * timer tick shows it and then decrements it, and -1 marks time-up.
     */
    public int timeLeft = 20;
    public CountDownTimer countDownTimer;
    /**
     * Position of currentQuestion in the shuffled list; it only grows, by one per correct answer,
     * from the dialog's next button.
     */
    public int questionIndex = 0;
    public final String logTag = QuizApplication.class.getSimpleName();
    public TextView questionText, timeText, resultText, coinText, quizText;
    public RadioButton optionARadio, optionBRadio, optionCRadio, optionDRadio;
    public AdView adView;

    /**
     * Not assigned in this class, so onBackPressed takes the ad path only when something outside
     * has set it.
     */
    public c4.a_2 interstitialAd;

    /**
     * Option A is right when its text equals questionPart6. The check questionIndex < size - 1
     * separates the last question: with ten questions, indexes 0 to 8 open the dialog and index 9
     * goes straight to WonActivity, so the dialog never advances past the end of the list.
     */
    public void buttonA(View view) {
        QuestionActivity questionActivity = currentQuestion;
        if (questionActivity.questionPart2.equals(questionActivity.questionPart6)) {
            optionARadio.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questionList.size() - 1) {
                // Disabling before the dialog opens stops further taps from opening more dialogs,
                // and tells onResume that no question is open.
                disableOptions();
                showCorrectDialog();
            } else {
                goToWonScreen();
            }
            // The four radios are reused for every question, so clearing the check leaves no
            // option looking selected when the next one loads.
            optionARadio.setChecked(false);
        } else {
            goToGameOver();
            optionARadio.setChecked(false);
            wrongSound.start();


        }
    }

    /**
     * Same flow as buttonA, checking questionPart3, the text shown on option B.
     */
    public void buttonB(View view) {
        QuestionActivity questionActivity = currentQuestion;
        if (questionActivity.questionPart3.equals(questionActivity.questionPart6)) {
            optionBRadio.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWonScreen();
            }
            optionBRadio.setChecked(false);
        } else {
            goToGameOver();
            optionBRadio.setChecked(false);
            wrongSound.start();

        }
    }

    /**
     * Same flow as buttonA, checking questionPart4, the text shown on option C.
     */
    public void buttonC(View view) {
        QuestionActivity questionActivity = currentQuestion;
        if (questionActivity.questionPart4.equals(questionActivity.questionPart6)) {
            optionCRadio.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWonScreen();
            }
            optionCRadio.setChecked(false);
        } else {
            goToGameOver();
            optionCRadio.setChecked(false);
            wrongSound.start();

        }
    }

    /**
     * Same flow as buttonA, checking questionPart5, the text shown on option D.
     */
    public void buttonD(View view) {
        QuestionActivity questionActivity = currentQuestion;
        if (questionActivity.questionPart5.equals(questionActivity.questionPart6)) {
            optionDRadio.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWonScreen();
            }
            optionDRadio.setChecked(false);
        } else {
            goToGameOver();
            optionDRadio.setChecked(false);
            wrongSound.start();

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();

        // AdCallback does nothing on completion, and the ad requests below are made straight away
        // without waiting for it.
        MobileAds.initialize(this, new Game12Activity.AdCallback());

        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        AdRequest.Builder builder = BannerAds.loadThenNewBuilder(adView, adRequest);
        AdRequest request = new AdRequest(builder);
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), request, new Game12AdCallback(this));


        questionText = findViewById(R.id.Question);
        optionARadio = findViewById(R.id.buttonA);
        optionBRadio = findViewById(R.id.buttonB);
        optionCRadio = findViewById(R.id.buttonC);
        optionDRadio = findViewById(R.id.buttonD);
        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);


        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);


        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");


        quizText.setTypeface(boldTypeface);
        questionText.setTypeface(regularTypeface);
        optionARadio.setTypeface(regularTypeface);
        optionBRadio.setTypeface(regularTypeface);
        optionCRadio.setTypeface(regularTypeface);
        optionDRadio.setTypeface(regularTypeface);
        timeText.setTypeface(regularTypeface);
        resultText.setTypeface(regularTypeface);
        coinText.setTypeface(regularTypeface);


        dbHelper = new Quiz12Database(this);
        dbHelper.getWritableDatabase();


        // Seeding runs only while the table is empty, so the defaults are written once and not
        // duplicated on later runs.
        if (dbHelper.loadQuestions().size() == 0) {

            // Fill the TQ table with the default questions and their answers.
            ArrayList<QuestionActivity> question = new ArrayList<>();
            question.add(new QuestionActivity("Her father is dead but her mother is still \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 ",
                    "live", "lives", "alive", "living", "alive"));
            question.add(new QuestionActivity("The streets are noisy today but they were \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. yesterday.",
                    "unnoisy", "silent", "quite", "quit", "silent"));
            question.add(new QuestionActivity(" Most people are kind but some are", "nonkind", "honest", "bad", "cruel",
                    "cruel"));
            question.add(new QuestionActivity("Express trains are usually fast but the passenger trains are very \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.",
                    "unfast", "loose ", "rapid", "slow", "slow"));
            question.add(new QuestionActivity("Most country roads are narrow, but roads in the cities are usually \u2026\u2026\u2026\u2026\u2026\u2026",
                    "deep", "open", "wide", "long", "wide"));
            question.add(new QuestionActivity("The sea was rough yesterday but today it is \u2026\u2026\u2026\u2026",
                    "smooth", "calm", "silent", "high", "calm"));
            question.add(new QuestionActivity("Days are warm and nights are \u2026\u2026\u2026\u2026\u2026\u2026. in the deserts.",
                    "sultry", "frozen", "hot", "cold", "cold"));
            question.add(new QuestionActivity("The train arrives at 6.30 and \u2026\u2026\u2026\u2026\u2026. at 6.35.",
                    "deserts", "departs", "go", "left", "departs"));
            question.add(new QuestionActivity("The judge condemned three of the accused to 7 years of imprisonment while he \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.. 2 others.",
                    "convicted", "condoned", "convict", "acquitted", "acquitted"));
            question.add(new QuestionActivity("He showed no sympathy for the poor. He was full of \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026..",
                    "empathy", "cruelty", "apathy", "kindness", "apathy"));
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // All ten inserts share one transaction: endTransaction in the finally block commits
            // them only if setTransactionSuccessful was reached, otherwise none are kept.
            db.beginTransaction();
            try {
                // One ContentValues is reused; each pass overwrites the same six keys, so no value
                // carries over from one row into the next.
                ContentValues values = new ContentValues();
                for (QuestionActivity item : question) {
                    values.put("QUESTION", item.questionPart1);
                    values.put("OPTA", item.questionPart2);
                    values.put("OPTB", item.questionPart3);
                    values.put("OPTC", item.questionPart4);
                    values.put("OPTD", item.questionPart5);
                    values.put("ANSWER", item.questionPart6);
                    db.insert("TQ", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
        // Questions are read back from the table rather than taken from the seed list, so whatever
        // rows are stored are used; get(0) below needs at least one row.
        questionList = dbHelper.loadQuestions();
        // The shuffle gives each game a new order, which questionIndex then walks from 0.
        Collections.shuffle(questionList);
        currentQuestion = (QuestionActivity) questionList.get(questionIndex);
        // The 22-second span outlasts the 20-second count, so the count can reach 0 and show the
        // time-up message before onFinish opens TimeOverActivity.
        countDownTimer = new CountDownTimer(22000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The value shown is the one before the decrement: a fresh question shows 20
                // first, and after 0 is shown the count drops to -1 and the time-up branch runs.
                NumberTextFormatter.setNumberWithSuffix(timeLeft, new StringBuilder(), "\"", timeText);
                timeLeft--;

                if (timeLeft == -1) {
                    resultText.setText(getString(R.string.timeup));
                    // Disabling the options stops late answers. It also makes onResume send the
                    // player to time-over instead of restarting the clock.
                    disableOptions();
                }
            }

            public void onFinish() {
                Intent intent = new Intent(Game12Activity.this, TimeOverActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();
        // loadQuestion cancels and restarts the timer, so the countdown effectively begins here
        // with the first question's text.
        loadQuestion();
    }


    /**
     * Called only while questionIndex < size - 1, which keeps the get in the next-button handler
     * in range. The timer is cancelled so the clock stands still while the dialog is up, and
     * loadQuestion restarts it with a fresh 20 when the player moves on.
     */
    public final void showCorrectDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the dialog layout show without the default
            // dialog frame behind it.
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
        }
        Dialogs.show(dialog, R.layout.dialog_correct, false);

        correctSound.start();
        countDownTimer.cancel();
        TextView correctText = dialog.findViewById(R.id.correctText);
        Button dialogNext = dialog.findViewById(R.id.dialogNext);
        correctText.setTypeface(boldTypeface);
        dialogNext.setTypeface(boldTypeface);
        dialogNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                questionIndex = questionIndex + 1;
                currentQuestion = (QuestionActivity) questionList.get(questionIndex);
                loadQuestion();
                // Runs after loadQuestion and undoes both the option_bg set on the chosen option
                // and the disableOptions call made before the dialog opened.
                optionARadio.setBackgroundResource(R.drawable.white_option_bg);
                optionBRadio.setBackgroundResource(R.drawable.white_option_bg);
                optionCRadio.setBackgroundResource(R.drawable.white_option_bg);
                optionDRadio.setBackgroundResource(R.drawable.white_option_bg);
                optionARadio.setEnabled(true);
                optionBRadio.setEnabled(true);
                optionCRadio.setEnabled(true);
                optionDRadio.setEnabled(true);
            }
        });
    }


    /**
     * Fills the question and its four options from currentQuestion, gives it a full 20 seconds on
     * the shared timer, and shows the score before raising it. Example: loading the third question
     * shows 2 and leaves score at 3.
     */
    public final void loadQuestion() {
        questionText.setText(currentQuestion.questionPart1);
        optionARadio.setText(currentQuestion.questionPart2);
        optionBRadio.setText(currentQuestion.questionPart3);
        optionCRadio.setText(currentQuestion.questionPart4);
        optionDRadio.setText(currentQuestion.questionPart5);
        timeLeft = 20;
        // Cancelling first makes start begin the 22-second span again from its full length.
        countDownTimer.cancel();
        countDownTimer.start();
        coinText.setText(String.valueOf(score));
        score++;
    }

    @Override
    public final void onBackPressed() {
        // No super call, so back always leads to QuizMainActivity: once the full-screen content of
        // the callback passed to b is dismissed, or at once when interstitialAd is null.
        if (interstitialAd != null) {
            interstitialAd.d(Game12Activity.this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {


                    Intent intent = new Intent(Game12Activity.this, QuizMainActivity.class);
                    startActivity(intent);
                    finish();

                }
            });
        } else {
            Intent intent = new Intent(Game12Activity.this, QuizMainActivity.class);
            startActivity(intent);
            finish();

        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Stops the clock while the activity is not in front; onResume decides whether to restart
        // it.
        countDownTimer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (optionARadio.isEnabled()) {
            // onResume also runs right after onCreate, so the first question's count is restarted
            // here as well.
            timeLeft = 20;
            countDownTimer.cancel();
            countDownTimer.start();
        } else if (timeLeft < 0) {
            // onFinish is called directly because the cancelled timer will not reach it on its
            // own.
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
        for (MediaPlayer player : new MediaPlayer[] {correctSound, wrongSound}) {
            if (player.isPlaying()) {
                player.setOnCompletionListener(MediaPlayer::release);
            } else {
                player.release();
            }
        }
    }

    /**
     * All four options change together, which lets onResume read optionARadio alone as the sign
     * that a question is open.
     */
    public final void disableOptions() {
        optionARadio.setEnabled(false);
        optionBRadio.setEnabled(false);
        optionCRadio.setEnabled(false);
        optionDRadio.setEnabled(false);
    }

    public final void goToGameOver() {
        // finish ends this quiz; playing again from Game12OverActivity starts a new Game12Activity
        // with a fresh shuffle.
        Intent intent = new Intent(this, Game12OverActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Passes the text currently in coinText under the key mytext, i.e. the number shown when the
     * last question loaded, not the score field, which is already one higher.
     */
    public final void goToWonScreen() {
        Intent intent = new Intent(this, WonActivity.class);
        String coinTextString = coinText.getText().toString();
        intent.putExtra("mytext", coinTextString);
        startActivity(intent);
        finish();
    }

    /**
     * Static, so it holds no reference to the activity; its completion method is empty and no code
     * waits on it.
     */
    public static final class AdCallback implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {


        }
    }
}
