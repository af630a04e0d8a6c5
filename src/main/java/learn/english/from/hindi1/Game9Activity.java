/*
 * Runs a timed multiple-choice quiz on passive-voice sentences. On first run it fills the TQ table
 * with ten questions, then loads them all through dbHelper, shuffles them and steps through them
 * with questionIndex. Each question gets a 20-second countdown. A correct pick opens a dialog
 * whose next button advances the quiz; a wrong pick goes to Game9OverActivity; a correct pick on
 * the last question goes to WonActivity; an expired timer goes to TimeOverActivity. The one
 * countDownTimer is cancelled on pause, on stop and on a correct answer, and restarted by
 * loadQuestion and onResume.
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

import app.quiz.Game9AdCallback;
import app.quiz.JavaQuiz9DbHelper;
import app.quiz.QuizApplication;
import util.BannerAds;
import util.Dialogs;

public class Game9Activity extends AppCompatActivity {
    public TextView questionText, quizText, timeText, resultText, coinText;
    public JavaQuiz9DbHelper dbHelper;
    public QuestionActivity currentQuestion;
    /**
     * Raw list of QuestionActivity rows, so each read casts. After the shuffle in onCreate its
     * order is fixed, and questionIndex walks it from 0.
     */
    public ArrayList questions;
    public CountDownTimer countDownTimer;
    public MediaPlayer correctSound,wrongSound;
    /**
     * Position of currentQuestion in questions. Only the correct-answer dialog advances it, and
     * that dialog is shown only while the index is below questions.size()-1, so the increment
     * stays in range.
     */
    public int questionIndex =0;
    /**
     * Seconds shown by the timer: onTick displays it and then decrements it, and -1 marks the time
     * as up.
     */
    public int secondsLeft = 20;
    /**
     * Written to coinText by loadQuestion before it increments, so it shows how many questions
     * were loaded before the current one: 0 on the first, 3 on the fourth.
     */
    public int score=0;
    public Typeface regularTypeface,boldTypeface;
    public final String TAG = QuizApplication.class.getSimpleName();
    public AdView adView;
    public c4.a_2 interstitialAd;
    public RadioButton optionA,optionB,optionC,optionD;
    /**
     * Each of the four handlers checks its own option text (questionPart2 to questionPart5)
     * against the answer questionPart6 by exact String equality, so leading spaces count. In the
     * first seeded question only "was being interviewed" matches, not " was interviewed".
     */
    public void buttonA(View view){
        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)){
            optionA.setBackgroundResource(R.drawable.option_bg);
            // When more questions remain, all options are locked so no second tap is scored while
            // the dialog is up. The last question (index size()-1) goes straight to WonActivity.
            if(questionIndex<questions.size()-1) {
                disableOptions();
                showCorrectDialog();
            }else{
                openWon();
            }
            // Unchecks the option so the next question starts with none selected.
            optionA.setChecked(false);
        }else {
            openGameOver();
            optionA.setChecked(false);
            // The sound starts after finish(); onDestroy holds off releasing it until playback
            // completes.
            wrongSound.start();
        }
    }
    public void buttonB(View view){
        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)){
            optionB.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex<questions.size()-1) {
                disableOptions();
                showCorrectDialog();
            }else{
                openWon();
            }
            optionB.setChecked(false);
        }else {
            openGameOver();
            optionB.setChecked(false);
            wrongSound.start();
        }
    }
    public void buttonC(View view){
        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)){
            optionC.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex<questions.size()-1) {
                disableOptions();
                showCorrectDialog();
            }else{
                openWon();
            }
            optionC.setChecked(false);
        }else {
            openGameOver();
            optionC.setChecked(false);
            wrongSound.start();
        }
    }
    public void buttonD(View view){
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)){
            optionD.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex<questions.size()-1) {
                disableOptions();
                showCorrectDialog();
            }else{
                openWon();
            }
            optionD.setChecked(false);
        }else {
            openGameOver();
            optionD.setChecked(false);
            wrongSound.start();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();
        // The completion listener is empty, so nothing here waits on initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The request built from the builder BannerAds returns, not the first one, is the one
        // passed with this activity's Game9AdCallback to c4.a_2.a.
        AdRequest.Builder loadBuilder = BannerAds.loadThenNewBuilder(adView, adRequest);
        AdRequest request = new AdRequest(loadBuilder);

        c4.a_2.a(this, getString(R.string.admob_interstitial_id), request, new Game9AdCallback(this));
        questionText=findViewById(R.id.Question);
        optionA=findViewById(R.id.buttonA);
        optionB=findViewById(R.id.buttonB);
        optionC=findViewById(R.id.buttonC);
        optionD=findViewById(R.id.buttonD);
        quizText=findViewById(R.id.QuizText);
        timeText=findViewById(R.id.timeText);
        resultText=findViewById(R.id.resultText);
        coinText=findViewById(R.id.coinText);
        correctSound=MediaPlayer.create(this,R.raw.correct);
        wrongSound=MediaPlayer.create(this,R.raw.wrong);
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
        dbHelper=new JavaQuiz9DbHelper(this);
        dbHelper.getWritableDatabase();
        // seed the question table on first run
        if(dbHelper.loadQuestions().size()==0)
        {
            JavaQuiz9DbHelper helper=dbHelper;
            {
                // Each row holds the question, options A to D, then the answer. The answer must
                // equal one option string exactly, spaces included, for a handler to accept it.
                ArrayList list = new ArrayList();
                list.add(new QuestionActivity(" They were interviewing her for the job.   She ________________ for the job.", "was being interviewed", " was interviewed", " has been interviewed", " had been interviewed", "was being interviewed"));
                list.add(new QuestionActivity(" Tom is writing the letter. The letter ________________ by Tom.", " has been written", "is being written", " was written", " had written", "is being written"));
                list.add(new QuestionActivity("  Everyone understands English. English ________________ by everyone.", " had understood", " was understood", "is understood", " has been understood", "is understood"));
                list.add(new QuestionActivity("  The employees brought up this issue during the meeting. This issue ________________ by the employees during the meeting. ", " has been brought up", " had been brought up", " is brought up", "was brought up", "was brought up"));
                list.add(new QuestionActivity(" The professor told him not to talk in class. He ________________ by the professor not to talk in class.", "was told", " has been told", " was being told", " has being told","was told"));
                list.add(new QuestionActivity(" They say that women are smarter than men. Women ________________ to be smarter than men."," were being said", "are said", " were said", " had said","are said"));
                list.add(new QuestionActivity(" The fire has destroyed the house. The house ________________ by the fire.", " is destroyed", " had destroyed", "has been destroyed", " was being destroyed","has been destroyed"));
                list.add(new QuestionActivity(" She would have told you. You ________________ by her.", " were being told", " would be told", "would have been told", " had being told","would have been told"));
                list.add(new QuestionActivity(" She would reject the offer. The offer ________________ by her.", " will have been rejected", " will being rejected", "will be rejected", "would be rejected","would be rejected"));
                list.add(new QuestionActivity(" This surprises me. I ________________ by this.", "am surprised", " would have been surprised", " will be surprised", "being surprised", "am surprised"));
                SQLiteDatabase db=helper.getWritableDatabase();
                // All ten inserts commit together. If anything throws, setTransactionSuccessful is
                // skipped and endTransaction rolls the rows back; the finally block still ends the
                // transaction and closes the database.
                db.beginTransaction();
                try {
                    // One ContentValues is reused. Every iteration puts the same six keys, so each
                    // insert carries only the current question's values.
                    ContentValues values=new ContentValues();
                    for(Object q: list){
                        values.put("QUESTION",((QuestionActivity)q).questionPart1);
                        values.put("OPTA",((QuestionActivity)q).questionPart2);
                        values.put("OPTB",((QuestionActivity)q).questionPart3);
                        values.put("OPTC",((QuestionActivity)q).questionPart4);
                        values.put("OPTD",((QuestionActivity)q).questionPart5);
                        values.put("ANSWER",((QuestionActivity)q).questionPart6);
                        db.insert("TQ",null,values);
                    }
                    db.setTransactionSuccessful();
                }
                finally {
                    db.endTransaction();
                    db.close();
                }
            }
        }
        questions=dbHelper.loadQuestions();

        // Shuffling once here fixes the order for the session. get(0) needs at least one row,
        // which the seeding step supplies when the table is empty.
        Collections.shuffle(questions);
        currentQuestion=(QuestionActivity) questions.get(questionIndex);
        // The span is 22 s with 1 s ticks, a little over the 20 counted down. The first tick shows
        // 20, then 19, down to 0; that 21st tick takes secondsLeft to -1, locking the options and
        // showing the time-up text before onFinish.
        countDownTimer= new CountDownTimer(22000, 1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                util.NumberTextFormatter.setNumberWithSuffix(secondsLeft, builder, "\"", timeText);
                secondsLeft--;
                if (secondsLeft==-1){
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }
            @Override
            public final void onFinish() {
                // Reached about 2 s after the time-up tick, or straight from onResume when time
                // ran out while the screen was away.
                startActivity(new Intent(Game9Activity.this, TimeOverActivity.class));
                finish();
            }
        }.start();
        // loadQuestion cancels and restarts the timer just started, so the countdown begins with
        // the question on screen.
        loadQuestion();
    }
    /**
     * Shown only when another question follows. It stops the timer so time cannot expire behind
     * the dialog, and its next button is the only way on.
     */
    public final void showCorrectDialog() {
        //open dialog_correct
        Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialogs.show(dialog, R.layout.dialog_correct, false);
        correctSound.start();
        countDownTimer.cancel();
        final Button close = dialog.findViewById(R.id.dialogNext);
        final TextView correctText = dialog.findViewById(R.id.correctText);
        correctText.setTypeface(boldTypeface);
        close.setTypeface(boldTypeface);

        //close the dialog_correct
        close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                dialog.dismiss();
                // The pre-increment moves to the next question before loading it. loadQuestion
                // resets secondsLeft and restarts the timer; the options then go back to the white
                // background and are re-enabled.
                currentQuestion=(QuestionActivity) questions.get(++questionIndex);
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
     * Fills the question and option texts, restarts a fresh 20-second countdown, shows the current
     * score and then counts this question in it.
     */
    public final void loadQuestion(){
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
    @Override
    public final void onBackPressed() {
       // When interstitialAd is set, the move to QuizMainActivity waits for the dismissal callback
       // registered on it; otherwise it happens at once. Either way this activity finishes and the
       // quiz state is dropped.
       if (interstitialAd != null) {
            interstitialAd.d(Game9Activity.this);
            interstitialAd.b(new FullScreenContentCallback() {
               @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game9Activity.this, QuizMainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(Game9Activity.this, QuizMainActivity.class));
           finish();
        }
    }

    /*
     * Called when Activity loses focus
     */
    @Override
    public final void onPause() {
        super.onPause();
        // secondsLeft is kept, so onResume can decide whether to restart the countdown or end the
        // question.
        countDownTimer.cancel();
    }

    /*
     * Called when the Activity comes back to the foreground
     */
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
            // Called directly rather than through the timer, to route to TimeOverActivity.
            countDownTimer.onFinish();
        }
    }

    /*
     * Called when Activity is no longer visible
     */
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
     * Locking all four options is also the flag onResume reads through optionA.isEnabled() to tell
     * an open question from a locked one.
     */
    public final void disableOptions(){
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
    }
    public final void openGameOver(){
        startActivity(new Intent(this, Game9OverActivity.class));
        finish();
    }
    public final void openWon(){
        Intent intent=new Intent(this, WonActivity.class);
        // The winner screen gets coinText's text under the key "mytext".
        intent.putExtra("mytext",coinText.getText().toString());
        startActivity(intent);
        finish();
    }
}
