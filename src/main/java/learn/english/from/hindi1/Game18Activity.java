/*
 * Runs a timed multiple-choice quiz: on first launch it seeds the TQ table through Quiz18Database,
 * then loads and shuffles the rows and shows them one at a time in four radio buttons. A single
 * CountDownTimer limits each question, and letting it run out leads to TimeOverActivity; onCreate,
 * showQuestion, the lifecycle callbacks and the correct-answer dialog all start or cancel that
 * same timer. A correct pick shows a non-cancelable dialog whose Next button advances
 * questionIndex, and a correct pick on the last question opens WonActivity with the coin text. Any
 * wrong pick opens Game18OverActivity, and onCreate also issues the banner and interstitial ad
 * requests.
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

import java.util.ArrayList;
import java.util.Collections;

import app.quiz.Game18AdLoadCallback;
import app.quiz.Quiz18Database;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game18Activity extends AppCompatActivity {
    public TextView questionText;
    public RadioButton buttonA;
    public RadioButton buttonB;
    public RadioButton buttonC;
    public RadioButton buttonD;
    public TextView quizText;
    public TextView timeText;
    public TextView resultText;
    public TextView coinText;
    public Quiz18Database dbHelper;

    /**
     * Raw list of the QuestionActivity rows returned by loadQuestions, shuffled once in onCreate;
     * every read casts its element back to QuestionActivity.
     */
    public ArrayList questions;

    /**
     * Position of currentQuestion in questions. Only the dialog's Next button increases it, and
     * that dialog opens only while another question remains, so it never passes questions.size() -
     * 1.
     */
    public int questionIndex = 0;
    /**
     * Seconds shown on timeText; onTick displays the value and then decrements it, while
     * showQuestion and onResume reset it to 20. A value below 0 means the current question timed
     * out.
     */
    public int timeLeft = 20;
    /**
     * Displayed on coinText before it is incremented, so the text shows how many earlier questions
     * were answered correctly: 0 on the first question, 3 on the fourth.
     */
    public int score = 0;
    public CountDownTimer timer;
    public final String tag = QuizApplication.class.getSimpleName();

    /**
     * Holds the question in questionPart1, options A to D in questionPart2 to questionPart5, and
     * the correct option text in questionPart6, matching the column mapping used when seeding.
     */
    public QuestionActivity currentQuestion;
    public Typeface fontRegular;
    public Typeface fontBold;

    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;

    /**
     * Only read in onBackPressed; nothing in this class assigns it.
     */
    public c4.a_2 interstitialAd;
    public AdView adView;

    /**
     * Option A counts as correct only when its text equals questionPart6 exactly, spaces included.
     * For "Not a great film" the answer "was it" matches option C alone, because option A is
     * "isn't it " and differs. A correct pick on any question but the last disables the options
     * and opens the dialog, and on the last it opens WonActivity. setChecked(false) clears the
     * radio mark so the next question starts unselected.
     */
    public void buttonA(View view) {

        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {
            buttonA.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            buttonA.setChecked(false);
        } else {
            // openGameOver only asks for the switch and finish, so the wrongSound.start below
            // still runs before this activity is destroyed.
            openGameOver();
            buttonA.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, comparing option B's text in questionPart3 with the answer.
     */
    public void buttonB(View view) {

        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {
            buttonB.setBackgroundResource(R.drawable.option_bg);

            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            buttonB.setChecked(false);

        } else {
            openGameOver();
            buttonB.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, comparing option C's text in questionPart4 with the answer.
     */
    public void buttonC(View view) {

        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {
            buttonC.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            buttonC.setChecked(false);
        } else {
            openGameOver();
            buttonC.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, comparing option D's text in questionPart5 with the answer.
     */
    public void buttonD(View view) {
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {
            buttonD.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            buttonD.setChecked(false);
        } else {
            openGameOver();
            buttonD.setChecked(false);
            wrongSound.start();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();

        // The unqualified name here resolves to the package-level InitCallbackStub, so the
        // initialization result is ignored.
        MobileAds.initialize(this, new InitCallbackStub());

        adView = findViewById(R.id.adView);
        // A plain request goes to BannerAds.loadThenNewBuilder together with adView, and the
        // builder it returns forms the request used for the interstitial load. That load's
        // callback receives this activity.
        AdRequest firstRequest = new AdRequest(new AdRequest.Builder());
        AdRequest adRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, firstRequest));
        c4.a_2.a(this,
                getString(R.string.admob_interstitial_id), adRequest,
                new Game18AdLoadCallback(Game18Activity.this));

        //Assign every variable to its matching id
        questionText = findViewById(R.id.Question);
        buttonA = findViewById(R.id.buttonA);
        buttonB = findViewById(R.id.buttonB);
        buttonC = findViewById(R.id.buttonC);
        buttonD = findViewById(R.id.buttonD);
        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);

        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");
        quizText.setTypeface(fontBold);
        questionText.setTypeface(fontRegular);
        buttonA.setTypeface(fontRegular);
        buttonB.setTypeface(fontRegular);
        buttonC.setTypeface(fontRegular);
        buttonD.setTypeface(fontRegular);
        timeText.setTypeface(fontRegular);
        resultText.setTypeface(fontRegular);
        coinText.setTypeface(fontRegular);

        dbHelper = new Quiz18Database(this);


        //Creating database and adding the questions
        dbHelper.getWritableDatabase();
        // Seeding runs only when loadQuestions returns nothing, so later launches reuse the stored
        // rows instead of inserting duplicates.
        if (dbHelper.loadQuestions().size() == 0)
        //when database doesn't have any questions, add some
        {
            Quiz18Database db = dbHelper;

            // Each constructor call takes the question, then options A to D, then the answer text.
            // The answer must equal one option exactly, or the button handlers will never accept
            // any pick for that question.
            ArrayList<QuestionActivity> allQuestions = new ArrayList();
            //add questions


                    allQuestions.add(new QuestionActivity("There are some problems, ..............?", "are there", "is there", "have there ", "aren't there?", "aren't there?"));
                    allQuestions.add((new QuestionActivity("Not a great film, ..........?", "isn't it ", "wasn't it ", "was it", "have it  ", "was it")));
                    allQuestions.add((new QuestionActivity("You do take sugar in tea, ............?", "do you ", "don't you", "will you ", "can't you ", "don't you")));
                    allQuestions.add((new QuestionActivity("They don't have meetings on Sundays, .........?", "don't they ", "have them ", "don't ", "do they", "do they")));
                    allQuestions.add((new QuestionActivity("They won the first prize, ..........?", "did they ", "don't they ", "do they ", "didn't they?", "didn't they?")));
                    allQuestions.add((new QuestionActivity("She recognized him at once, .......?", "does she? ", "didn't she", "don't she ", "did she  ", "didn't she")));
                    allQuestions.add((new QuestionActivity("You wouldn't like a puppy, ........?", "wouldn't you ", "will you ", "would you", "could you  ", "would you")));
                    allQuestions.add((new QuestionActivity("The meeting started at 6, ...........?", "didn't the meeting ", "did the meeting ", "dont't they ", "didn't it", "didn't it")));
                    allQuestions.add((new QuestionActivity("You like fish, ........?", "do you", "you do", " not you do", "don't you", "don't you")));
                    allQuestions.add((new QuestionActivity("She wants to be an architect, ..........?", "does she ", "didn't she ", "do she ", "doesn't she", "doesn't she")));




            //once all questions are created, add them to the database
            SQLiteDatabase wdb = db.getWritableDatabase();
            // If anything throws during the inserts, endTransaction runs without
            // setTransactionSuccessful, and none of the rows are kept.
            wdb.beginTransaction();
            try {
                // One ContentValues object is reused for every row. Each row puts the same six
                // keys, so each put overwrites the previous question's value.
                ContentValues cv = new ContentValues();
                for (QuestionActivity q : allQuestions) {

                    cv.put("QUESTION", q.questionPart1);
                    cv.put("OPTA", q.questionPart2);
                    cv.put("OPTB", q.questionPart3);
                    cv.put("OPTC", q.questionPart4);
                    cv.put("OPTD", q.questionPart5);
                    cv.put("ANSWER", q.questionPart6);

                    wdb.insert("TQ", null, cv);
                }
                wdb.setTransactionSuccessful();
            } finally {
                wdb.endTransaction();
                wdb.close();
            }
        }


        questions = dbHelper.loadQuestions();
        // Shuffling gives a new question order each time the activity is created.
        Collections.shuffle(questions);

        // questionIndex is still 0 here, so this picks the first row after the shuffle.
        currentQuestion = (QuestionActivity) questions.get(questionIndex);

        // The 22-second span is longer than the 20 counted seconds. That lets onTick drive
        // timeLeft to -1, which shows the time-up text and disables the options before onFinish
        // opens TimeOverActivity.
        timer = new CountDownTimer(22000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                builder.append(timeLeft);
                builder.append("\"");
                timeText.setText(builder.toString());
                // Because the decrement comes after the display, the text reads 20, 19 and so on
                // down to 0, and the check below sees -1 right after 0 is shown.
                timeLeft--;
                if (timeLeft == -1) {
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();

                }
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(Game18Activity.this, TimeOverActivity.class));
                finish();
            }
        };
        timer.start();

        showQuestion();

    }


    /**
     * Fills the question and option texts from currentQuestion, then restarts the 20-second count.
     * The cancel before start drops any countdown still running from the previous question.
     */
    public final void showQuestion() {
        questionText.setText(currentQuestion.questionPart1);

        buttonA.setText(currentQuestion.questionPart2);

        buttonB.setText(currentQuestion.questionPart3);

        buttonC.setText(currentQuestion.questionPart4);

        buttonD.setText(currentQuestion.questionPart5);

        timeLeft = 20;
        timer.cancel();
        timer.start();
        coinText.setText(String.valueOf(score));
        score++;
    }
    @Override
    public final void onBackPressed() {
        // When interstitialAd is set, moving to QuizMainActivity waits for the FullScreenContentCallback callback.
        // Otherwise it happens right away.
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game18Activity.this, QuizMainActivity.class));
                    finish();

                }
            });

        } else {
            startActivity(new Intent(Game18Activity.this, QuizMainActivity.class));
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the countdown while the screen is not in front; onResume decides whether to
        // restart it.
        timer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (buttonA.isEnabled()) {
            timeLeft = 20;
            timer.cancel();
            timer.start();
        } else if (timeLeft < 0) {
            // Calling onFinish directly opens TimeOverActivity without waiting on the timer that
            // onPause cancelled.
            timer.onFinish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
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

    /**
     * Disabled options ignore taps, so no second answer can be given while the dialog is up or
     * after time runs out. Only the dialog's Next button enables them again.
     */
    public final void disableOptions() {
        buttonA.setEnabled(false);
        buttonB.setEnabled(false);
        buttonC.setEnabled(false);
        buttonD.setEnabled(false);

    }

    public final void openGameOver() {
        startActivity(new Intent(this, Game18OverActivity.class));
        finish();
    }
    public final void openWonScreen() {
        Intent intent = new Intent(this, WonActivity.class);
        // The coin text is read before any further showQuestion call could change it. On the last
        // of ten questions it reads "9", so WonActivity receives "9".
        intent.putExtra("mytext", coinText.getText().toString());
        startActivity(intent);
        finish();
    }
    /**
     * Opened only after a correct answer while questions remain. setCancelable(false) stops back
     * presses and outside taps from dismissing it, so Next is the only way forward.
     */
    public final void showCorrectDialog() {
        Dialog dialog = new Dialog(Game18Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
        }
        dialog.setContentView(R.layout.dialog_correct);
        dialog.setCancelable(false);
        dialog.show();

        correctSound.start();
        // Cancels the timer while the dialog is up. showQuestion restarts it
        // when Next is pressed.
        timer.cancel();

        TextView correctText = dialog.findViewById(R.id.correctText);
        Button dialogNext = dialog.findViewById(R.id.dialogNext);

        correctText.setTypeface(fontBold);
        dialogNext.setTypeface(fontBold);

        dialogNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The caller opens this dialog only when questionIndex < questions.size() - 1, so
                // the incremented index stays in range.
                questionIndex++;
                currentQuestion = (QuestionActivity) questions.get(questionIndex);
                // showQuestion restarts the timer before the options are reset below, so the clock
                // runs from 20 as soon as Next is tapped.
                showQuestion();
                //enable the radiobuttons when new question appears
                buttonA.setBackgroundResource(R
                        .drawable.white_option_bg);
                buttonB.setBackgroundResource(R
                        .drawable.white_option_bg);
                buttonC.setBackgroundResource(R
                        .drawable.white_option_bg);
                buttonD.setBackgroundResource(R
                        .drawable.white_option_bg);
                // The options were disabled before the dialog opened; enabling them again lets the
                // new question be answered.
                buttonA.setEnabled(true);
                buttonB.setEnabled(true);
                buttonC.setEnabled(true);
                buttonD.setEnabled(true);


            }
        });
    }

}
