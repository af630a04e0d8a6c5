/*
 * Runs one timed, multiple-choice English quiz round. onCreate seeds the question table on a first
 * run, loads and shuffles the rows, starts a countdown and shows the first question through
 * loadQuestion. Each option's click handler compares that option's text with the stored answer. A
 * wrong pick leads to Game17OverActivity. A right pick on any question but the last opens a dialog
 * whose button moves questionIndex on and reloads, and a right pick on the last leads to
 * WonActivity. The shared timer, questionIndex and secondsLeft tie these together, and the
 * lifecycle methods stop or restart the timer.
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

import app.quiz.Game17AdCallback;
import app.quiz.Quiz17Database;
import app.quiz.QuizApplication;

import util.BannerAds;
import util.Dialogs;
import util.NumberTextFormatter;

public class Game17Activity extends AppCompatActivity
        {

    /**
     * Position in the shuffled questions list; only the correct-answer dialog's next button
     * advances it.
     */
    public int questionIndex = 0;
    /**
     * Whole seconds shown by the countdown. Each question starts at 20, each tick shows the value
     * and then lowers it, and -1 means time is up.
     */
    public int secondsLeft = 20;
    /**
     * Counts the questions loaded so far. loadQuestion shows the value in coinText before adding
     * one, so the first question shows 0.
     */
    public int score = 0;
    public final String TAG = QuizApplication.class.getSimpleName();

    public AdView adView;
    public CountDownTimer timer;
    public Quiz17Database quizDatabase;
    /**
     * Raw list of QuestionActivity rows from the database, shuffled once per activity, so each
     * read casts the element.
     */
    public ArrayList questions;
    public QuestionActivity currentQuestion;
    public TextView questionText;
    public TextView quizText;
    public RadioButton optionA, optionB, optionC, optionD;
    public TextView timeText;
    public TextView resultText;
    public TextView coinText;
    public Typeface boldFont, regularTypeface;
    public MediaPlayer correctSound, wrongSound;
    public c4.a_2 interstitialAd; // google ad

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();

        // The listener passed here has an empty callback, so nothing below waits for
        // initialization before requesting ads.
        MobileAds.initialize(Game17Activity.this, new Game17ActivityAdInitListener());

        adView = findViewById(R.id.adView);
        // The builder returned here after the banner is loaded makes the interstitial's request on
        // the next line.
        AdRequest.Builder adRequestBuilder = BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder()));

        c4.a_2.a(Game17Activity.this, getString(R.string.admob_interstitial_id), new AdRequest(adRequestBuilder), new Game17AdCallback(Game17Activity.this));

        questionText = findViewById(R.id.Question);
        optionA = findViewById(R.id.buttonA);
        optionB = findViewById(R.id.buttonB);
        optionC = findViewById(R.id.buttonC);
        optionD = findViewById(R.id.buttonD);

        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);

        // Both players are released in onDestroy.
        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);

        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/main-Bold.otf");

        quizText.setTypeface(boldFont);
        questionText.setTypeface(regularTypeface);
        optionA.setTypeface(regularTypeface);
        optionB.setTypeface(regularTypeface);
        optionC.setTypeface(regularTypeface);
        optionD.setTypeface(regularTypeface);
        timeText.setTypeface(regularTypeface);
        resultText.setTypeface(regularTypeface);
        coinText.setTypeface(regularTypeface);

        quizDatabase = new Quiz17Database(this);
        quizDatabase.getWritableDatabase();
        // Only an empty table is seeded, so later launches reuse the stored rows instead of
        // inserting the ten questions again.
        if (quizDatabase.loadQuestions().size() == 0) {
            // First run: fill the question table
            ArrayList<QuestionActivity> list = new ArrayList<>();
            // Each entry gives the sentence, options A to D, then the answer. The answer must
            // equal one option's text exactly, spaces included, because the button handlers
            // compare with equals; here "continued to" matches only option C.
            list.add(new QuestionActivity("When the storm subsided, we ................ the next village. ",
                    "continued on ", "continued on to ", "continued to", "continue on to  ", "continued to"));
            list.add(new QuestionActivity("I managed to do .............in the test despite not feeling .............",
                    "well, good ", "good, good ", "well,happy ", "well, well", "well, well"));
            list.add(new QuestionActivity("Neither Jane nor ............ have been to the opera.", "me ", "her", "I",
                    "my", "I"));
            list.add(new QuestionActivity("He thinks that ............. two can win the doubles match.", "us ", "they ",
                    "we", "them  ", "we"));
            list.add(new QuestionActivity("........ vividly, the lighting struck the tall building.", "Flashed",
                    "Having flashed", "flash", "Flashing", "Flashing"));
            list.add(new QuestionActivity("............ by rain we took shelter under a tree.", "Having driven ",
                    "Driven", "Driving ", "Drive  ", "Driven"));
            list.add(new QuestionActivity("She was given the best treatment........ she died soon after.",
                    "Even though ", "Despite this", "Though ", "By contrast ", "Despite this"));
            list.add(new QuestionActivity("Will you ............ the good tennis balls from the worn ones?",
                    "separate off ", "separate out ", "separate in ", "separate", "separate"));
            list.add(new QuestionActivity("Do you like ........... of meat pie?", "this sorts", "these sorts",
                    "these sort ", "this sort", "this sort"));
            list.add(new QuestionActivity("A strimmer is a machine ......... grass and weeds. ", "to cut", "to cutting",
                    "for cutting", "for cut", "for cutting"));
            SQLiteDatabase db = quizDatabase.getWritableDatabase();
            // All ten inserts share one transaction. If anything throws before
            // setTransactionSuccessful, endTransaction rolls the rows back, the table stays empty,
            // and the next launch seeds again.
            db.beginTransaction();
            try {
                // One ContentValues serves every row, since each put replaces the previous row's
                // value under the same key.
                ContentValues values = new ContentValues();
                for (QuestionActivity question : list) {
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
        // Reads the table back after seeding. The get(0) below needs at least one row.
        questions = quizDatabase.loadQuestions();
        // Shuffling gives each play a new question order, and questionIndex walks that order.
        Collections.shuffle(questions);
        currentQuestion = (QuestionActivity) questions.get(questionIndex);

        // The 22-second span outlasts the 20-to-0 display. The first tick shows 20, and the tick
        // that shows 0 lowers secondsLeft to -1, which posts the time-up message and disables the
        // options. onFinish then moves to TimeOverActivity shortly after.
        timer = new CountDownTimer(22000, 1000) {
            @Override
            public void onTick(long l) {
                NumberTextFormatter.setNumberWithSuffix(secondsLeft, new StringBuilder(), "\"", timeText);
                secondsLeft = secondsLeft - 1;
                if (secondsLeft == -1) {
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(Game17Activity.this, TimeOverActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();
        // loadQuestion cancels and restarts the timer just started, so the countdown begins from
        // 20 with the first question on screen.
        loadQuestion();
    }

    /**
     * A correct pick marks option A. It then either disables the options and opens the dialog, so
     * no second answer counts while the dialog is up, or, on the last question, goes to
     * WonActivity. A wrong pick goes to Game17OverActivity. buttonB to buttonD repeat this for
     * questionPart3 to questionPart5.
     */
    public void buttonA(View view) {
        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {
            optionA.setBackgroundResource(R.drawable.option_bg);
            // With ten rows, indices 0 to 8 take the dialog path and index 9 wins, so the dialog's
            // increment never passes the last index.
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                goToWon();
            }
            // Clearing the check leaves this radio button unchecked for the next question, which
            // reuses the same view.
            optionA.setChecked(false);
        } else {
            goToGameOver();
            optionA.setChecked(false);
            wrongSound.start();
        }
    }

    public void buttonB(View view) {
        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {
            optionB.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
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

    public void buttonC(View view) {
        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {
            optionC.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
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

    public void buttonD(View view) {
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {
            optionD.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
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

    public final void showCorrectDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialogs.show(dialog, R.layout.dialog_correct, false);
        correctSound.start();
        // Cancelling keeps the countdown from reaching onFinish and opening TimeOverActivity while
        // the dialog waits.
        timer.cancel();

        TextView correctText = dialog.findViewById(R.id.correctText);
        Button dialogNextButton = dialog.findViewById(R.id.dialogNext);
        correctText.setTypeface(boldFont);
        dialogNextButton.setTypeface(boldFont);
        // The button advances questionIndex and reloads, which restarts the timer at 20. It then
        // restores the white backgrounds and the enabled state that the button handlers and
        // disableOptions changed.
        dialogNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                questionIndex += 1;
                currentQuestion = (QuestionActivity) questions.get(questionIndex);
                loadQuestion();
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

    /**
     * Called from onCreate and from the dialog's next button. Because score is shown before it is
     * incremented, coinText counts the questions loaded before the current one.
     */
    public final void loadQuestion() {
        questionText.setText(currentQuestion.questionPart1);
        optionA.setText(currentQuestion.questionPart2);
        optionB.setText(currentQuestion.questionPart3);
        optionC.setText(currentQuestion.questionPart4);
        optionD.setText(currentQuestion.questionPart5);

        // secondsLeft must be reset before start, so the new countdown's first tick shows 20
        // rather than the old value.
        secondsLeft=20;
        timer.cancel();
        timer.start();

        coinText.setText(String.valueOf(score));
        score = score + 1;
    }

    /**
     * Both branches finish this activity and go to QuizMainActivity. In the direct branch,
     * finishing triggers onPause, which cancels the timer so its onFinish cannot open
     * TimeOverActivity afterwards.
     */
    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game17Activity.this, QuizMainActivity.class));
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
        // Cancelling on pause keeps the countdown from finishing and opening TimeOverActivity in
        // the background; onResume decides whether to restart it.
        timer.cancel();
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
    public final void onStop() {
        super.onStop();
        // Cancels again on the stop path; cancelling an already cancelled timer changes nothing.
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
     * Used after a correct answer and when time runs out. onResume reads optionA's enabled state
     * to tell an open question from these two cases.
     */
    public final void disableOptions() {
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
    }

    /**
     * Finishing ends this round, so a new Game17Activity started from the play-again screen begins
     * with a fresh shuffle and a score of 0.
     */
    public final void goToGameOver() {
        Intent intent = new Intent(Game17Activity.this, Game17OverActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Passes coinText's current text as the mytext extra, which is the score as last shown by
     * loadQuestion.
     */
    public final void goToWon() {
        Intent intent = new Intent(Game17Activity.this, WonActivity.class);
        intent.putExtra("mytext", coinText.getText().toString());
        startActivity(intent);
        finish();
    }

}
