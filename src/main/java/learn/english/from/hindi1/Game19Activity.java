/*
 * Runs one multiple-choice English quiz round. When the TQ table loads empty, onCreate first
 * writes ten seed questions to it, then reads every row, shuffles them and shows them one at a
 * time against a 20-second countdown. Each option handler compares its text with the stored
 * answer. A wrong pick ends the round on the game-over screen, and a right pick shows a dialog
 * whose next button advances questionIndex and calls loadQuestion. A right pick on the last
 * question opens the won screen. loadQuestion and onResume restart the one shared CountDownTimer,
 * the dialog, onPause and onStop cancel it, and disabled options mark a question that is no longer
 * open.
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

import app.quiz.Game19AdLoadCallback;
import app.quiz.Quiz19DbHelper;
import app.quiz.QuizApplication;

import c4.a_2;

import util.BannerAds;
import util.Dialogs;
import util.NumberTextFormatter;

public class Game19Activity extends AppCompatActivity {
    public final String tag = QuizApplication.class.getSimpleName();

    public TextView questionText,timeText,resultText,coinText,quizText;

    public RadioButton optionA,optionB,optionC,optionD;

    /**
     * Position in the shuffled questions list; only the correct-answer dialog's next button
     * advances it.
     */
    public int questionIndex=0;

    public QuestionActivity currentQuestion;
    /**
     * Raw list of QuestionActivity items, filled from the database in onCreate and shuffled, so
     * the question order is random for each round.
     */
    public ArrayList questions;

    //Db
    public Quiz19DbHelper dbHelper;

    /**
     * Seconds shown by the timer; onTick displays the value and then decrements it, so it reaches
     * -1 just after 0 was shown, which marks time up.
     */
    public int timeLeft=20;
    /**
     * coinText shows this before loadQuestion increments it, so the text is the number of
     * questions already answered correctly: 0 on the first question, 1 on the second.
     */
    public int score=0;

    public MediaPlayer correctSound,wrongSound;

    public CountDownTimer timer;

    public Typeface  regularFont,boldFont;

    public AdView adView;
    public a_2 interstitialAd;

    /**
     * The match is an exact String.equals, so an option with extra spaces, such as " dare" in the
     * seed data, only matches an answer spelled with the same spaces. On the last question a right
     * pick goes straight to the won screen, with no dialog and no correct sound.
     */
    public void buttonA(View view)
    {
        if(currentQuestion.questionPart2.equals(currentQuestion.questionPart6)){
            optionA.setBackgroundResource(R.drawable.option_bg);
            // True while a later question exists; with ten questions, indexes 0 to 8 get the
            // dialog and index 9 wins.
            if(questionIndex<questions.size()-1)
            {
                disableOptions();
                showCorrectDialog();
            }
            else{
                goToWon();
            }
            optionA.setChecked(false);

        }else{
            // The wrong sound starts after finish has been requested; onDestroy lets a player that
            // is still playing finish before it is released.
            goToGameOver();
            optionA.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, testing option B (questionPart3) against the answer.
     */
    public void buttonB(View view)
    {

        if(currentQuestion.questionPart3.equals(currentQuestion.questionPart6)){
            optionB.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex<questions.size()-1)
            {
                disableOptions();
                showCorrectDialog();
            }
            else{
                goToWon();
            }
            optionB.setChecked(false);
        }
        else{
            goToGameOver();
            optionB.setChecked(false);
            wrongSound.start();
        }
    }
    /**
     * Same flow as buttonA, testing option C (questionPart4).
     */
    public void buttonC(View view)
    {
        if(currentQuestion.questionPart4.equals(currentQuestion.questionPart6)){
            optionC.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex<questions.size()-1)
            {
                disableOptions();
                showCorrectDialog();
            }
            else{
                goToWon();
            }
            optionC.setChecked(false);
        }
        else{
            goToGameOver();
            optionC.setChecked(false);
            wrongSound.start();
        }
    }
    /**
     * Same flow as buttonA, testing option D (questionPart5).
     */
    public void buttonD(View view)
    {
        if(currentQuestion.questionPart5.equals(currentQuestion.questionPart6)){
            optionD.setBackgroundResource(R.drawable.option_bg);
            if(questionIndex<questions.size()-1)
            {
                disableOptions();
                showCorrectDialog();
            }
            else{
                goToWon();
            }
            optionD.setChecked(false);
        }
        else{
            goToGameOver();
            optionD.setChecked(false);
            wrongSound.start();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();


        // The completion listener is empty, so nothing waits for initialisation before the ad
        // requests below.
        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            public void onInitializationComplete(InitializationStatus initializationStatus){

            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdRequest request = new AdRequest(BannerAds.loadThenNewBuilder(adView, adRequest));
        a_2.a(Game19Activity.this, getString(R.string.admob_interstitial_id), request, new Game19AdLoadCallback(Game19Activity.this));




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
        regularFont= Typeface.createFromAsset(getAssets(),"fonts/font_two.ttf");
        boldFont= Typeface.createFromAsset(getAssets(),"fonts/main-Bold.otf");

        quizText.setTypeface(boldFont);
        questionText.setTypeface(regularFont);
        optionA.setTypeface(regularFont);
        optionB.setTypeface(regularFont);
        optionC.setTypeface(regularFont);
        optionD.setTypeface(regularFont);
        timeText.setTypeface(regularFont);
        resultText.setTypeface(regularFont);
        coinText.setTypeface(regularFont);

        dbHelper=new Quiz19DbHelper(this);
        dbHelper.getWritableDatabase();


        // Seeding runs only when no questions come back, so the built-in set is written on the
        // first launch that finds the table empty.
        if (dbHelper.loadQuestions().size()==0)
        {
            // This local list shadows the questions field; the field itself is set from the
            // database further down.
            ArrayList questions=new ArrayList<>();

            // Arguments are the question text, four options and the answer, stored in that order
            // as QUESTION, OPTA to OPTD and ANSWER; the answer must equal one option character for
            // character for that option to count as right.
            questions.add(new QuestionActivity("Everybody \u2026\u2026\u2026\u2026\u2026\u2026 to get some rest.",
                    "needed "," dare","needs","dared  ","needs"));
            questions.add(new QuestionActivity("We need \u2026\u2026\u2026\u2026\u2026seats on the train?",
                    "to reserve "," reserved","reserve","reserving  ","reserve"));
            questions.add(new QuestionActivity("Do I need \u2026\u2026\u2026\u2026\u2026\u2026. any longer?",
                    "wait","to wait","to waiting","wating","to wait"));
            questions.add(new QuestionActivity("We need \u2026\u2026\u2026\u2026\u2026\u2026\u2026 to her about this?",
                    "talk","to talk","talking","to talking","talk"));
            questions.add(new QuestionActivity("You \u2026\u2026\u2026\u2026\u2026\u2026\u2026. to pay for that drink.",
                    " need not","needed not ","needing not ","don't need","don't need"));

            questions.add(new QuestionActivity("Do we \u2026\u2026\u2026\u2026\u2026\u2026\u2026. a doctor?",
                    "needs consult","need consult","need to consult","needing consult  ","need to consult"));

            questions.add(new QuestionActivity("You will need \u2026\u2026\u2026\u2026\u2026an appointment before you can see the minister.",
                    "to book","need","needed","needing","to book"));
            questions.add(new QuestionActivity("She is a woman who \u2026\u2026\u2026\u2026\u2026\u2026 to say what she thinks.",
                    "daring","dared","dare","dares","dares"));
            questions.add(new QuestionActivity("She didn\u2019t dare \u2026\u2026\u2026\u2026\u2026\u2026 the door. ",
                    "to open","open ","opened ","opens  ","to open"));

            questions.add(new QuestionActivity("Do you dare \u2026\u2026\u2026\u2026\u2026\u2026 across the river?",
                    "swim","swiming"," swimed","to swim","to swim"));



            // Store all seed questions in one transaction
            SQLiteDatabase db=dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // One ContentValues is reused: each put replaces the previous row's value under
                // the same key, so every insert carries exactly the current question's six
                // columns.
                ContentValues values=new ContentValues();
                for (QuestionActivity question : (ArrayList<QuestionActivity>) questions) {
                    values.put("QUESTION", question.questionPart1);
                    values.put("OPTA", question.questionPart2);
                    values.put("OPTB", question.questionPart3);
                    values.put("OPTC", question.questionPart4);
                    values.put("OPTD", question.questionPart5);
                    values.put("ANSWER", question.questionPart6);
                    db.insert("TQ", null, values);
                }
                // Unless this is reached, the endTransaction in finally rolls back every insert,
                // so a failure partway leaves no partial set of rows.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }

        questions=dbHelper.loadQuestions();
        // Shuffling happens on every launch, before the first question is picked at index 0.
        Collections.shuffle(questions);


        currentQuestion=(QuestionActivity) questions.get(questionIndex);

        // A 22-second span with 1-second ticks outlasts the 20-to-0 display by about two seconds,
        // so the time-up message shows before onFinish opens TimeOverActivity.
        timer=new CountDownTimer(22000,1000) {
            @Override
            public void onTick(long millisUntilFinished)
            {
                StringBuilder s = new StringBuilder();
                NumberTextFormatter.setNumberWithSuffix(timeLeft, s, "\"", timeText);
                // Predecrement: the tick that shows 0 turns timeLeft into -1, shows time up and
                // disables the options, which onResume later reads as a closed question.
                if(--timeLeft == -1)
                {
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }

            @Override
            public void onFinish()
            {
                startActivity(new Intent(Game19Activity.this,TimeOverActivity.class));
                finish();
            }
        }.start();
        // loadQuestion cancels and restarts the timer that was just started, so the first
        // countdown begins as the question text appears.
        loadQuestion();
    }
    /**
     * Shows currentQuestion, restarts the shared timer from 20 and then posts the score before
     * incrementing it; callers must set currentQuestion first.
     */
    public final void loadQuestion()
    {
        questionText.setText(currentQuestion.questionPart1);
        optionA.setText(currentQuestion.questionPart2);
        optionB.setText(currentQuestion.questionPart3);
        optionC.setText(currentQuestion.questionPart4);
        optionD.setText(currentQuestion.questionPart5);
        timeLeft=20;
        // Cancelling before start restarts the span from the full 22 seconds instead of continuing
        // an old run.
        timer.cancel();
        timer.start();
        coinText.setText(String.valueOf(score));
        score++;
    }


    /**
     * Called only after a right pick that is not the last, with the options already disabled by
     * the caller.
     */
    public final void showCorrectDialog()
    {
        final Dialog dialog=new Dialog(Game19Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
        }

        Dialogs.show(dialog, R.layout.dialog_correct,
                false);
        correctSound.start();
        // Cancelling the timer here means the countdown halts while the dialog is
        // shown. Next restarts it through loadQuestion.
        timer.cancel();

        TextView correctText=dialog.findViewById(R.id.correctText);
        Button dialogNext=dialog.findViewById(R.id.dialogNext);

        correctText.setTypeface(boldFont);
        dialogNext.setTypeface(boldFont);

        dialogNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog only appears when a later question exists, so the incremented index
                // stays within the list.
                questionIndex++;
                currentQuestion=(QuestionActivity) questions.get(questionIndex);
                loadQuestion();
                // Resets every option, including the one the right pick turned option_bg, and
                // re-enables them, which onResume reads as an open question.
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


        // With interstitialAd set, the callback passed to b opens QuizMainActivity once the ad is
        // dismissed; with none, back opens it at once.
        if (interstitialAd != null) {
            interstitialAd.d(Game19Activity.this);
            interstitialAd.b(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game19Activity.this, QuizMainActivity.class));
                    finish();
                }


            });

        } else {


            startActivity(new Intent(Game19Activity.this, QuizMainActivity.class));
            finish();
        }


    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the countdown in the background; onResume decides from the options' state whether
        // to restart it.
        timer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (optionA.isEnabled()) {
            timeLeft = 20;
            timer.cancel();
            timer.start();
        } else if (timeLeft < 0) {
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
     * Used after a right pick and at time up; a disabled optionA is how onResume tells a closed
     * question from an open one.
     */
    public final void disableOptions()
    {
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
    }
    public final void goToWon()
    {

        Intent next=new Intent(Game19Activity.this,WonActivity.class);
        // coinText still holds the score shown for the last question, which counts the right
        // answers before it and not the final pick; with ten questions the mytext extra is "9".
        next.putExtra("mytext", coinText.getText().toString());
        startActivity(next);
        finish();
    }
    public final void goToGameOver()
    {
        startActivity(new Intent(Game19Activity.this,Game19OverActivity.class));
        // Finishing keeps the lost round off the back stack; the game-over screen's play-again
        // button starts a new round instead.
        finish();
    }




}
