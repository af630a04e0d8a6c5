/*
 * Runs a timed multiple-choice English quiz, with a banner ad and an interstitial ad request set
 * up on creation. On first launch it seeds the question table with a fixed set, then loads every
 * row, shuffles them and steps through them by questionIndex. A CountDownTimer gives each question
 * 20 seconds. showQuestion fills the four options and restarts the timer, the dialog shown after a
 * correct pick pauses it, and the lifecycle callbacks cancel or restart it. A correct pick opens
 * that dialog, or on the last question opens WonActivity; a wrong pick opens Game2OverActivity,
 * and running out of time ends at TimeOverActivity.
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

import app.quiz.Game2AdCallback;
import app.quiz.Quiz2DbHelper;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game2Activity extends AppCompatActivity {

    /**
     * Question on screen: questionPart1 is the prompt, questionPart2 to questionPart5 are options
     * A to D, and questionPart6 is the answer text the four button handlers compare against.
     */
    public QuestionActivity currentQuestion;
    /**
     * Shuffled rows from loadQuestions, held as a raw list, so each read casts to
     * QuestionActivity.
     */
    public ArrayList questions;
    /**
     * Position of currentQuestion in questions; only the dialog's next button changes it, by one
     * per press.
     */
    public int questionIndex = 0;

    public RadioButton optionA;
    public RadioButton optionB;
    public RadioButton optionC;
    public RadioButton optionD;

    public TextView questionText;
    public TextView quizText;
    public TextView timeText;
    public TextView resultText;
    public TextView coinText;

    public CountDownTimer countDownTimer;
    /**
     * Seconds shown on timeText; onTick shows it before lowering it, and a value below zero marks
     * the current question as timed out, which onResume also checks.
     */
    public int secondsLeft = 20;

    public Typeface regularTypeface;
    public Typeface boldTypeface;

    /**
     * showQuestion displays this before adding one, so coinText shows how many questions came
     * before the current one, which equals the correct answers so far because any wrong pick ends
     * the game.
     */
    public int score = 0;

    public AdView adView;

    public Quiz2DbHelper questionDatabase;

    public c4.a_2 interstitialAd;

    public final String TAG = QuizApplication.class.getSimpleName();

    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;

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
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // loads the banner and hands back a fresh builder for the interstitial request
        AdRequest interstitialRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, adRequest));
        String adUnitId = getString(R.string.admob_interstitial_id);
        c4.a_2.a(this, adUnitId, interstitialRequest, new Game2AdCallback(this));

        questionText = findViewById(R.id.Question);
        optionA = findViewById(R.id.buttonA);
        optionB = findViewById(R.id.buttonB);
        optionC = findViewById(R.id.buttonC);
        optionD = findViewById(R.id.buttonD);
        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);

        // Both players are created once and reused for every answer; onDestroy releases them.
        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);

        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");

        quizText.setTypeface(boldTypeface);
        questionText.setTypeface(regularTypeface);
        optionA.setTypeface(regularTypeface);
        optionB.setTypeface(regularTypeface);
        optionC.setTypeface(regularTypeface);
        optionD.setTypeface(regularTypeface);
        timeText.setTypeface(regularTypeface);
        resultText.setTypeface(regularTypeface);
        coinText.setTypeface(regularTypeface);

        questionDatabase = new Quiz2DbHelper(this);
        questionDatabase.getWritableDatabase();
        // Seeds only when the table has no rows, so the fixed questions are written on the first
        // run and later launches reuse what is stored.
        if(questionDatabase.loadQuestions().size() == 0) {
            Quiz2DbHelper dbHelper = questionDatabase;

            ArrayList<QuestionActivity> questionList = new ArrayList<>();
            questionList.add(new QuestionActivity
                    ("How _________ are you?",
                            "young", "many years", "old"," aged",
                            "old"));

            questionList.add(new QuestionActivity
                    ("Are you German?",
                            " Yes, am I","Yes, i were"," Yes, I is","Yes, I am",
                            "Yes, I am"));

            questionList.add(new QuestionActivity
                    (" What kind of food do you like best?",
                            "I like Spanish food","I likes Spanish food"," I like food of Spain"," I am liked food of Spain",
                            "I like Spanish food"));

            questionList.add(new QuestionActivity
                    (" ____________ are your hobbies?",
                            "What"," How"," Which"," When",
                            "What"));

            questionList.add(new QuestionActivity
                    (" Look at that _________",
                            "old blue wooden chair"," old wooden blue chair","  old chair wooden blue"," wooden blue old chair",
                            "old blue wooden chair"));

            questionList.add(new QuestionActivity
                    (" Africa is hotter _________ Europe.",
                            "than"," then"," that"," them",
                            "than"));

            questionList.add(new QuestionActivity
                    (" I am going to Paris ________ .",
                            " and visit the Eiffel Tower"," for visited the Eiffel Tower","and visiting the Eiffel Tower","to visit the Eiffel Tower",
                            "to visit the Eiffel Tower"));

            questionList.add(new QuestionActivity
                    (" I ______ like tea.",
                            " doesn’t"," does","don't"," has",
                            "don't"));

            questionList.add(new QuestionActivity
                    (" Look at that boat __________ .",
                            " under there"," over here","over there"," over where",
                            "over there"));

            questionList.add(new QuestionActivity
                    (" ______ people were at the party?",
                            " How much","How many","What quantity of","  How can",
                            "How many"));

            // All inserts share one transaction: endTransaction commits only if
            // setTransactionSuccessful ran, so an exception thrown mid-loop rolls every row back.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try{
                // One ContentValues is reused for every row; each pass overwrites all six keys, so
                // no value carries over from the previous question.
                ContentValues values = new ContentValues();
                for (QuestionActivity nQuestion : questionList)
                {
                    values.put("QUESTION", nQuestion.questionPart1);
                    values.put("OPTA", nQuestion.questionPart2);
                    values.put("OPTB", nQuestion.questionPart3);
                    values.put("OPTC", nQuestion.questionPart4);
                    values.put("OPTD", nQuestion.questionPart5);
                    values.put("ANSWER", nQuestion.questionPart6);

                    db.insert("TQ", null, values);

                }
                db.setTransactionSuccessful();
            }finally {
                db.endTransaction();
                db.close();
            }
        }

        // Reloads from the table whether or not it was just seeded, then shuffles so question
        // order changes each launch while options keep their stored order; get(0) needs at least
        // one row.
        questions = questionDatabase.loadQuestions();
        Collections.shuffle(questions);
        currentQuestion = (QuestionActivity) questions.get(questionIndex);

        // Each tick shows secondsLeft then lowers it, and CountDownTimer fires its first tick on
        // start, so from 20 the tick that shows 0 brings it to -1; onFinish runs when the
        // 22-second span ends.
        countDownTimer = new CountDownTimer(22000, 1000) {
            @Override
            public void onTick(long l) {
                timeText.setText(secondsLeft + "\"");
                secondsLeft--;
                // At -1 the options are disabled and time up is shown, but the screen stays until
                // onFinish opens TimeOverActivity.
                if(secondsLeft == -1 )
                {
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(Game2Activity.this, TimeOverActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();

        // showQuestion resets secondsLeft and restarts the timer just started above, so counting
        // begins from here.
        showQuestion();

    }

    /**
     * Blocks further picks; onResume and the next button treat optionA's enabled state as whether
     * a question is still open.
     */
    public final void disableOptions() {
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
    }

    /**
     * On a match before the last index it disables the options and shows the correct dialog; at
     * the last index, e.g. index 9 with ten rows, it opens WonActivity instead. A mismatch ends
     * the game and plays the wrong sound.
     */
    public void buttonA(View view) {
        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {
            optionA.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex < questions.size() - 1) {
                disableOptions();

                showCorrectDialog();
            } else {
                goToWon();
            }
            // Unchecking clears the pick so the radio button starts unchecked for the next
            // question.
            optionA.setChecked(false);
        } else {
            goToGameOver();
            optionA.setChecked(false);
            wrongSound.start();
        }
    }
    /**
     * Same flow as buttonA, checking option B's text against the answer.
     */
    public void buttonB(View view) {
        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {
            optionB.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex < questions.size() - 1) {
                disableOptions();

                showCorrectDialog();
            } else {
                goToWon();
            }
            optionB.setChecked(false);
        } else {

            goToGameOver();
            optionB.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, checking option C's text against the answer.
     */
    public void buttonC(View view) {
        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {
            optionC.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex < questions.size() - 1) {
                disableOptions();

                showCorrectDialog();
            } else {

                goToWon();
            }
            optionC.setChecked(false);
        } else {
            goToGameOver();
            optionC.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, checking option D's text against the answer.
     */
    public void buttonD(View view) {
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {
            optionD.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex < questions.size() - 1) {
                disableOptions();

                showCorrectDialog();
            } else {
                goToWon();
            }
            optionD.setChecked(false);
        } else {
            goToGameOver();
            optionD.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Fills the prompt and options, resets secondsLeft to 20 and restarts the full 22-second span,
     * cancelling first so the old schedule stops. It then shows score and adds one: the first
     * question shows 0, and after three correct answers the fourth shows 3.
     */
    public final void showQuestion() {
        questionText.setText(currentQuestion.questionPart1);

        optionA.setText(currentQuestion.questionPart2);

        optionB.setText(currentQuestion.questionPart3);

        optionC.setText(currentQuestion.questionPart4);

        optionD.setText(currentQuestion.questionPart5);

        secondsLeft = 20;

        countDownTimer.cancel();
        countDownTimer.start();

        coinText.setText(String.valueOf(score));
        score++;

    }

    public final void goToGameOver() {
        Intent intent = new Intent(Game2Activity.this, Game2OverActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Passes the count exactly as coinText shows it, under the "mytext" extra; showQuestion has
     * not run for the last answer, so with ten rows all answered it carries "9".
     */
    public final void goToWon() {
        Intent intent = new Intent(Game2Activity.this, WonActivity.class);
        String text = coinText.getText().toString();
        intent.putExtra("mytext", text);
        startActivity(intent);
        finish();
    }

    /**
     * The dialog is not cancelable, so its next button is the only way on to the next question.
     */
    public final void showCorrectDialog() {
        final Dialog dialog = new Dialog(Game2Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(dialog.getWindow() != null){
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
        }
        dialog.setContentView(R.layout.dialog_correct);
        dialog.setCancelable(false);
        dialog.show();

        correctSound.start();

        // Cancels the countdown while the dialog is open; showQuestion starts it
        // again.
        countDownTimer.cancel();


        TextView correctText = dialog.findViewById(R.id.correctText);
        Button dialogNext = dialog.findViewById(R.id.dialogNext);

        correctText.setTypeface(boldTypeface);
        dialogNext.setTypeface(boldTypeface);

        // questionIndex + 1 exists here because the buttons open this dialog only below the last
        // index; showQuestion restarts the timer, then the highlight is cleared and the options
        // are re-enabled.
        dialogNext.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                dialog.dismiss();
                questionIndex++;
                currentQuestion = (QuestionActivity) questions.get(questionIndex);
                showQuestion();
                optionA.setBackgroundResource(R.drawable.white_option_bg);
                optionB.setBackgroundResource(R.drawable.white_option_bg);
                optionC.setBackgroundResource(R.drawable.white_option_bg);
                optionD.setBackgroundResource(R.drawable.white_option_bg);
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // When interstitialAd is set, leaving for QuizMainActivity happens only in
        // onAdDismissedFullScreenContent of the callback passed to b; otherwise it happens at
        // once.
        if(interstitialAd != null) {
            interstitialAd.d(this);

            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent intent = new Intent(Game2Activity.this, QuizMainActivity.class);

                    startActivity(intent);

                    // finish removes the quiz, so back from the main screen does not return to it.
                    finish();
                }
            });
        }else {
            Intent intent = new Intent(Game2Activity.this, QuizMainActivity.class);

            startActivity(intent);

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
            countDownTimer.cancel();
            countDownTimer.start();
        } else if (secondsLeft < 0) {
            countDownTimer.onFinish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling here stops onFinish from opening TimeOverActivity while the screen is hidden;
        // onResume then restarts the timer or ends the question.
        countDownTimer.cancel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels again in case the timer was restarted between pause and stop.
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
}
