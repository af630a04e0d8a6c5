/*
 * Runs a timed multiple-choice quiz. onCreate seeds the question table through JavaQuiz8DbHelper
 * when it is empty, then loads and shuffles the questions and starts one CountDownTimer that every
 * question reuses. loadQuestion puts the question at questionIndex on screen and restarts that
 * timer, and the buttonA to buttonD handlers compare the chosen option with the stored answer. A
 * right answer before the last question opens a dialog whose Next button advances questionIndex. A
 * wrong answer leads to Game8OverActivity, a right answer on the last question to WonActivity, and
 * a timer that runs out to TimeOverActivity; onPause and onStop cancel the timer and onResume
 * restarts it only while a question is open.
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
import java.util.List;

import app.quiz.Game8AdCallback;
import app.quiz.QuizApplication;
import app.quiz.JavaQuiz8DbHelper;
import util.BannerAds;

public class Game8Activity extends AppCompatActivity {

    public AdView adView;
    /**
     * onCreate never assigns this field; onBackPressed takes the plain route to QuizMainActivity
     * while it is null.
     */
    public c4.a_2 interstitialAd;

    public TextView quizText;
    public TextView questionText, timeText;
    public RadioButton optionA, optionB, optionC, optionD;
    /**
     * The question on screen, kept equal to the element at questionIndex of questionList; onCreate
     * and the Next button reassign the two together.
     */
    public QuestionActivity currentQuestion;
    public TextView resultText;
    public TextView coinText;
    /**
     * Position in the shuffled questionList; it only grows, by one per Next press, and never
     * passes questionList.size() - 1 because a right answer there goes to WonActivity instead of
     * the dialog.
     */
    public int questionIndex = 0;
    public CountDownTimer countDownTimer;
    /**
     * Seconds shown by timeText; reset to 20 for each question and lowered once per timer tick,
     * reaching -1 when time is up.
     */
    public int secondsLeft = 20;
    /**
     * loadQuestion shows this value before adding one, so the first question shows 0 and the
     * fourth shows 3.
     */
    public int coins = 0;
    public Typeface myFont;
    public Typeface myFontBold;

    public MediaPlayer correct;
    public MediaPlayer wrong;
    /**
     * Raw list filled by loadQuestions; elements are cast back to QuestionActivity when read.
     */
    public ArrayList questionList;
    public JavaQuiz8DbHelper dbHelper;

    public final String TAG = QuizApplication.class.getSimpleName();

    /**
     * Order matters here: views and fonts are bound first, the table is seeded before
     * loadQuestions is read, and the timer must exist before loadQuestion, which cancels and
     * restarts it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);

        c4.a_2.a(this, getString(R.string.admob_interstitial_id), new AdRequest(BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder()))), new Game8AdCallback(this));

        questionText = findViewById(R.id.Question);
        optionA = findViewById(R.id.buttonA);
        optionB = findViewById(R.id.buttonB);
        optionC = findViewById(R.id.buttonC);
        optionD = findViewById(R.id.buttonD);
        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);
        // Both players live for the whole activity and are released in onDestroy.
        correct = MediaPlayer.create(this, R.raw.correct);
        wrong = MediaPlayer.create(this, R.raw.wrong);
        myFont = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        myFontBold = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        quizText.setTypeface(myFontBold);
        questionText.setTypeface(myFont);
        optionA.setTypeface(myFont);
        optionB.setTypeface(myFont);
        optionC.setTypeface(myFont);
        optionD.setTypeface(myFont);
        timeText.setTypeface(myFont);
        resultText.setTypeface(myFont);
        coinText.setTypeface(myFont);


        dbHelper = new JavaQuiz8DbHelper(this);
        dbHelper.getWritableDatabase();

        //checks if database is empty
        if (dbHelper.loadQuestions().size() == 0) {

            //Inserts questions into database
            List<QuestionActivity> q = new ArrayList<>();

            // Each QuestionActivity takes the question, options A to D and the answer. The answer
            // must equal one option character for character, spaces included, because the handlers
            // use equals: here "am meeting" matches option B, while option A is " will meet" with
            // a leading space.
            q.add(new QuestionActivity(" I ______________ my friends for dinner after work tomorrow.", " will meet", "am meeting", " will go to meet", " am going to meet", "am meeting"));
            q.add(new QuestionActivity(" I haven't made any plans for Easter. I__________ at home.", "will probably stay", " am staying", "  am going to stay", " had staying", "will probably stay"));
            q.add(new QuestionActivity(" 'The phone's ringing.....OK, I_____________ it.'", " was answering", " am answering", "will answer", "   am going to answer", "will answer"));
            q.add(new QuestionActivity(" I__________ for my exam on Sunday afternoon.", " had revising", " am revising", " will revise", "am going to revise", "am going to revise"));
            q.add(new QuestionActivity(" I __________ to London tomorrow night.", "am flying", "  am going to fly", " will fly", " will be fly", "am flying"));
            q.add(new QuestionActivity(" I_____________________ home after this lesson.", " am going", "am going to go", " will being", " shell gone", "am going to go"));
            q.add(new QuestionActivity(" I'm going home. I___________ you tomorrow. Bye!", " will  seeing", "  am seeing", "will see", "  am going to see", "will see"));
            q.add(new QuestionActivity(" What ________________ at the weekend?", " will you do", " will done", "are you doing", "are you going to do", "are you doing"));
            q.add(new QuestionActivity(" Can you lend me five hundred dollars? I __________ you back on Friday.", " am going to pay", " am paying", " am paid", "will pay", "will pay"));
            q.add(new QuestionActivity(" _________ married before you're 30?", " Are you going to get", " Will you get", " Are you getting", "Do you think you will get", "Do you think you will get"));


            // All inserts run in one transaction, so a failure part way rolls back to an empty
            // table and the next onCreate seeds it again.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // One ContentValues is reused; every pass puts the same six keys, overwriting the
                // previous question before its insert.
                ContentValues values = new ContentValues();
                for (QuestionActivity question : q) {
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
                // endTransaction commits only if setTransactionSuccessful was reached, and rolls
                // back otherwise.
                db.endTransaction();
                db.close();
            }
        }

        questionList = dbHelper.loadQuestions();

        Collections.shuffle(questionList); // to randomly shuffle questions
        // Play always begins at index 0 of the shuffled order.
        currentQuestion = (QuestionActivity) questionList.get(questionIndex);

        //display countdownTimer
        countDownTimer = new CountDownTimer(22000, 1000) {
            // Span 22000 ms, ticks 1000 ms. Each tick shows secondsLeft followed by a double-quote
            // mark and then lowers it: 20 is shown first, and once 0 has been shown the value
            // becomes -1.
            @Override
            public void onTick(long millisUntilFinished) {
                timeText.setText(secondsLeft + "\"");
                secondsLeft--;

                // Checked after the decrement, so it fires on the tick that showed 0, posting the
                // time-up text and locking the options before onFinish leaves.
                if (secondsLeft == -1) {
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }

            // Runs after the full span unless the timer was cancelled, as showCorrectDialog,
            // onPause and onStop do; onResume also calls it directly when time had run out.
            @Override
            public void onFinish() {
                Intent intent = new Intent(Game8Activity.this, TimeOverActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();

        loadQuestion();
    }

    /**
     * Shows currentQuestion and gives it a fresh 20-second count; button backgrounds and enabled
     * state are left alone, and the Next button resets them.
     */
    public final void loadQuestion() {

        questionText.setText(currentQuestion.questionPart1);
        optionA.setText(currentQuestion.questionPart2);
        optionB.setText(currentQuestion.questionPart3);
        optionC.setText(currentQuestion.questionPart4);
        optionD.setText(currentQuestion.questionPart5);
        secondsLeft = 20;
        // The cancel comes before the start so that a timer already running is stopped before the
        // new 22-second span begins.
        countDownTimer.cancel();
        countDownTimer.start();
        // The count is shown before it is raised, so coinText holds the number of questions
        // answered right before this one.
        coinText.setText(String.valueOf(coins));
        coins++;
    }

    /**
     * Called on time-up and before the correct-answer dialog; onResume reads optionA's enabled
     * state to tell whether a question is still open.
     */
    public final void disableOptions() {
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);

    }

    /**
     * finish removes the quiz from the back stack, so it cannot be resumed from Game8OverActivity.
     */
    public final void goToGameOver() {
        Intent intent = new Intent(Game8Activity.this, Game8OverActivity.class);
        startActivity(intent);
        finish();
    }

    public final void goToWon() {
        Intent intent = new Intent(Game8Activity.this, WonActivity.class);
        // Sends the coin count as coinText currently shows it, under the key mytext.
        intent.putExtra("mytext", coinText.getText().toString());
        startActivity(intent);
        finish();
    }

    /**
     * A match with the stored answer highlights option A and then either opens the dialog or, on
     * the last question, goes to WonActivity; a mismatch goes to Game8OverActivity.
     */
    public void buttonA(View view) {

        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {

            optionA.setBackgroundResource(R.drawable.option_bg);

            // With ten questions, indices 0 to 8 pass this test and get the dialog; index 9 is the
            // last one and goes straight to WonActivity.
            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }

            // Clears the tick a click leaves on the RadioButton, so it is not carried into the
            // next question.
            optionA.setChecked(false);

        } else {
            goToGameOver();
            optionA.setChecked(false);
            wrong.start();

        }
    }

    /**
     * Same flow as buttonA, testing option B's text against the answer.
     */
    public void buttonB(View view) {

        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {

            optionB.setBackgroundResource(R.drawable.option_bg);

            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            optionB.setChecked(false);
        } else {
            goToGameOver();
            optionB.setChecked(false);
            wrong.start();

        }
    }

    /**
     * Same flow as buttonA, testing option C's text against the answer.
     */
    public void buttonC(View view) {

        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {

            optionC.setBackgroundResource(R.drawable.option_bg);

            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            optionC.setChecked(false);
        } else {
            goToGameOver();
            optionC.setChecked(false);
            wrong.start();

        }
    }

    /**
     * Same flow as buttonA, testing option D's text against the answer.
     */
    public void buttonD(View view) {

        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {

            optionD.setBackgroundResource(R.drawable.option_bg);

            if (questionIndex < questionList.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            optionD.setChecked(false);
        } else {
            goToGameOver();
            optionD.setChecked(false);
            wrong.start();
        }
    }

    /**
     * Only reached while a later question exists, so the Next button's increment of questionIndex
     * stays inside questionList.
     */
    public final void showCorrectDialog() {

        Dialog dialog = new Dialog(Game8Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
        }

        dialog.setContentView(R.layout.dialog_correct);
        // Not cancelable, so Next is the only way out of the dialog and the only path to the next
        // question.
        dialog.setCancelable(false);
        dialog.show();

        correct.start();
        // Stops the count so that time cannot run out, and onFinish cannot leave the screen, while
        // the dialog is showing.
        countDownTimer.cancel();

        TextView correctText = dialog.findViewById(R.id.correctText);
        Button dialogNext = dialog.findViewById(R.id.dialogNext);
        correctText.setTypeface(myFontBold);
        dialogNext.setTypeface(myFontBold);

        dialogNext.setOnClickListener(view -> {

            dialog.dismiss();

            // The index and currentQuestion change before loadQuestion, which reads
            // currentQuestion and restarts the timer.
            questionIndex++;
            currentQuestion = (QuestionActivity) questionList.get(questionIndex);
            loadQuestion();

            // Undoes the highlight set by the answer handler and the locking done by
            // disableOptions.
            optionA.setBackgroundResource(R.drawable.white_option_bg);
            optionB.setBackgroundResource(R.drawable.white_option_bg);
            optionC.setBackgroundResource(R.drawable.white_option_bg);
            optionD.setBackgroundResource(R.drawable.white_option_bg);

            optionA.setEnabled(true);
            optionB.setEnabled(true);
            optionC.setEnabled(true);
            optionD.setEnabled(true);

        });
    }

    @Override
    public final void onBackPressed() {

        // While interstitialAd is null the quiz goes straight to QuizMainActivity; otherwise the
        // move waits for the callback passed to b.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    Intent intent = new Intent(Game8Activity.this, QuizMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {

            Intent intent = new Intent(Game8Activity.this, QuizMainActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Cancelling here keeps onFinish from opening TimeOverActivity while the quiz is not in front;
     * onResume then decides whether to restart.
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
        if (optionA.isEnabled()) {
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
        for (MediaPlayer player : new MediaPlayer[] {correct, wrong}) {
            if (player.isPlaying()) {
                player.setOnCompletionListener(MediaPlayer::release);
            } else {
                player.release();
            }
        }
    }

}
