/*
 * Runs a timed multiple-choice grammar quiz. On first launch it fills the question table, then
 * loads and shuffles the questions and shows them one at a time on four radio buttons. The shared
 * fields t, current_que_number, sec and coinCounts hold the current question, its index, the
 * seconds left and the coin count. showData refreshes them and restarts the one CountDownTimer. A
 * right answer opens a dialog whose next button moves on, a right answer to the last question
 * opens WonActivity, and a wrong answer or an expired timer leaves for a game-over or time-over
 * screen.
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

import app.quiz.Game13AdCallback;
import app.quiz.Quiz13Database;
import app.quiz.QuizApplication;
import c4.a_2;
import util.BannerAds;
import util.Dialogs;
import util.NumberTextFormatter;

public class Game13Activity extends AppCompatActivity {
    public final String logTag = QuizApplication.class.getSimpleName();
    public AdView adView;
    public a_2 interstitialAd;
    public TextView time_txt,Result_txt,questiontxt,quiztxt,coin_txt;
    public RadioButton buttonA,buttonB,buttonC,buttonD;
    public Typeface regular_font,boldfont;
    public Quiz13Database dbHelper;
    /**
     * Raw list of QuestionActivity rows from loadQuestions, shuffled once in onCreate, so each get
     * needs a cast.
     */
    public ArrayList questions;
    public QuestionActivity t;
    /**
     * Index of t within questions; it starts at 0 and only grows in the dialog's next button.
     */
    public int current_que_number =0;
    public CountDownTimer cdt;
    /**
     * Seconds shown by the timer; reset to 20 by showData and onResume, and lowered by one on each
     * tick.
     */
    public int sec=20;
    /**
     * Value that the next showData call puts in coin_txt; it is shown before it is incremented, so
     * it equals the number of questions already passed.
     */
    public int coinCounts = 0;
    public MediaPlayer wrongSound,correctSound;

    /**
     * Compares this button's option with the answer by exact String.equals, so spacing counts: an
     * option stored as " requested" never matches "requested". In both branches the radio check is
     * cleared, so the next question starts unchecked.
     */
    public void buttonA(View v){
        if(t.questionPart2.equals(t.questionPart6)) {
            buttonA.setBackgroundResource(R.drawable.option_bg);
            // With 10 questions, indices 0 to 8 open the correct dialog and index 9 calls
            // showWinActivity, so the dialog's increment never reads past the end.
            if (current_que_number < questions.size() - 1) {
                // Locking the buttons first stops a second tap while the dialog is up, and tells
                // onResume not to restart the timer.
                disableButton();
                showCorrectDialog();
            } else {
                showWinActivity();
            }
            buttonA.setChecked(false);
        }
        else {
            // showGameOver finishes this activity before the wrong sound starts; onDestroy lets a
            // sound that is still playing finish before it is released.
            showGameOver();
            buttonA.setChecked(false);
            wrongSound.start();
        }
    }
    /**
     * Same flow as buttonA, testing the second option.
     */
    public void buttonB(View v){
        if(t.questionPart3.equals(t.questionPart6)) {
            buttonB.setBackgroundResource(R.drawable.option_bg);
            if (current_que_number < questions.size() - 1) {
                disableButton();
                showCorrectDialog();
            } else {
                showWinActivity();
            }
            buttonB.setChecked(false);
        }
        else {
            showGameOver();
            buttonB.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, testing the third option.
     */
    public void buttonC(View v){
        if(t.questionPart4.equals(t.questionPart6)) {
            buttonC.setBackgroundResource(R.drawable.option_bg);
            if (current_que_number < questions.size() - 1) {
                disableButton();
                showCorrectDialog();
            } else {
                showWinActivity();
            }
            buttonC.setChecked(false);
        }
        else {
            showGameOver();
            buttonC.setChecked(false);
            wrongSound.start();
        }
    }

    /**
     * Same flow as buttonA, testing the fourth option.
     */
    public void buttonD(View v){
        if(t.questionPart5.equals(t.questionPart6)) {
            buttonD.setBackgroundResource(R.drawable.option_bg);
            if (current_que_number < questions.size() - 1) {
                disableButton();
                showCorrectDialog();
            } else {
                showWinActivity();
            }
            buttonD.setChecked(false);
        }
        else {
            showGameOver();
            buttonD.setChecked(false);
            wrongSound.start();
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();

        //ads initializer and banner
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdRequest interstitialRequest = new AdRequest(BannerAds.loadThenNewBuilder(adView, adRequest));

        a_2.a(this, getString(R.string.admob_interstitial_id), interstitialRequest, new Game13AdCallback(this));

        questiontxt=findViewById(R.id.Question);
        buttonA=findViewById(R.id.buttonA);
        buttonB=findViewById(R.id.buttonB);
        buttonC=findViewById(R.id.buttonC);
        buttonD=findViewById(R.id.buttonD);
        quiztxt=findViewById(R.id.QuizText);
        time_txt=findViewById(R.id.timeText);
        Result_txt=findViewById(R.id.resultText);
        coin_txt = findViewById(R.id.coinText);
        correctSound = MediaPlayer.create(this,R.raw.correct);
        wrongSound = MediaPlayer.create(this,R.raw.wrong);
        regular_font = Typeface.createFromAsset(this.getAssets(),"fonts/font_two.ttf");
        boldfont = Typeface.createFromAsset(this.getAssets(),"fonts/main-Bold.otf");
        quiztxt.setTypeface(boldfont);
        questiontxt.setTypeface(regular_font);
        buttonA.setTypeface(regular_font);
        buttonB.setTypeface(regular_font);
        buttonC.setTypeface(regular_font);
        buttonD.setTypeface(regular_font);
        time_txt.setTypeface(regular_font);
        Result_txt.setTypeface(regular_font);
        coin_txt.setTypeface(regular_font);
        dbHelper = new Quiz13Database(this);
        dbHelper.getWritableDatabase();
        // An empty result means no rows are stored yet, so the ten seed questions below are
        // inserted once.
        if(dbHelper.loadQuestions().size()==0)
            {
                // first run: fill the question table
                ArrayList<QuestionActivity> list = new ArrayList<>();
                // Each entry is the sentence, four options and the answer, and the answer must
                // equal one option's text exactly, leading spaces included.
                list.add(new QuestionActivity("Let the flowers \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.",
                        "not plucked", "not be plucked", "not be plucking", "not been plucked", "not be plucked"));
                list.add(new QuestionActivity("You \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 to lend me your book.",
                        "are requested", "are requesting", " requested", "have requested", "are requested"));
                list.add(new QuestionActivity("When you phoned I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 in the garden.",
                        "am working", " have been working", "was working", "will be working", "was working"));
                list.add(new QuestionActivity("I \u2026\u2026\u2026\u2026\u2026\u2026\u2026 my homework. What shall I do now?",
                        "did", " will do", "do", "have done", "have done"));
                list.add(new QuestionActivity("She \u2026\u2026\u2026\u2026\u2026\u2026\u2026 as an expert.",
                        "was regarded", "regarded", "will regard", "is regarding", "was regarded"));
                list.add(new QuestionActivity("She \u2026\u2026\u2026\u2026\u2026\u2026\u2026 all her childhood in France.",
                        "spends", "spent", "spend", "has spent", "spent"));
                list.add(new QuestionActivity("What \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 at 4 o\u2019clock yesterday evening?",
                        "are you doing", "will you be doing", "were you doing", "did you do", "were you doing"));
                list.add(new QuestionActivity("The phone rang while I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 dinner.",
                        "am having", "had", " have been having", "was having", "was having"));
                list.add(new QuestionActivity("She \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 in Switzerland for ten years when she was a child.",
                        "lived", "had lived", "has lived", "was living", "lived"));
                list.add(new QuestionActivity("This is the first time that I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 her act.",
                        " see", "have seen", " saw", "had seen", "have seen"));
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // All ten inserts share one transaction. If anything in the loop throws,
                // endTransaction runs without setTransactionSuccessful, the rows roll back, and
                // the table stays empty so the next launch seeds it again.
                db.beginTransaction();
                try {
                    // One ContentValues is reused for every row; each pass puts all six columns,
                    // so each insert replaces the previous row's values instead of mixing them.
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
        questions = dbHelper.loadQuestions();
        // The order changes each time the activity is created; get(0) below needs at least one
        // stored question.
        Collections.shuffle(questions);
        t = (QuestionActivity) questions.get(current_que_number);
        // The span is 22 s while sec counts down from 20. The first tick fires at start and shows
        // 20, and the tick that shows 0 leaves sec at -1. That posts the time-up text and locks
        // the buttons, and onFinish at the end of the span opens TimeOverActivity.
        cdt=new CountDownTimer(22000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                NumberTextFormatter.setNumberWithSuffix(sec, new StringBuilder(), "\"", time_txt);
                sec--;
                if(sec==-1)
                {
                    Result_txt.setText(getString(R.string.timeup));
                    disableButton();
                }

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(Game13Activity.this,TimeOverActivity.class));
                finish();
            }
        }.start();
        // Shows question 0 and restarts the timer just started above, so it begins again from its
        // full span.
        showData();
    }

    public final void showCorrectDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialogs.show(dialog, R.layout.dialog_correct, false);
        correctSound.start();
        // Stops the countdown while the dialog is open; showData restarts it after next is
        // pressed.
        cdt.cancel();
        TextView textView = dialog.findViewById(R.id.correctText);
        Button btn_dialognext = dialog.findViewById(R.id.dialogNext);

        textView.setTypeface(boldfont);
        btn_dialognext.setTypeface(boldfont);

        btn_dialognext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The increment stays in range because the dialog only opens while
                // current_que_number is below the last index.
                current_que_number++;
                t = (QuestionActivity) questions.get(current_que_number);
                showData();
                // Undoes the option_bg set on the correct button and enables the choices that were
                // locked before the dialog.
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

    public final void showData() {
        questiontxt.setText(t.questionPart1);
        buttonA.setText(t.questionPart2);
        buttonB.setText(t.questionPart3);
        buttonC.setText(t.questionPart4);
        buttonD.setText(t.questionPart5);
        // Cancelling before start resets the full 22 s span, and sec resets the shown seconds for
        // the new question.
        sec=20;
        cdt.cancel();
        cdt.start();

        // The first question shows 0 and the second shows 1. After nine right answers the tenth
        // question shows 9, and showWinActivity passes that text on.
        coin_txt.setText(String.valueOf(coinCounts));
        coinCounts++;

    }

    @Override
    public final void onBackPressed() {
        // With an ad held, leaving waits for the dismissal callback passed to b. Without one, back
        // goes straight to QuizMainActivity.
        if (interstitialAd != null){
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Game13Activity.this, QuizMainActivity.class));
                    finish();
                }
            });
        }
        else {
            startActivity(new Intent(Game13Activity.this, QuizMainActivity.class));
            finish();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling here keeps the timer from reaching onFinish and opening TimeOverActivity
        // while the quiz is not visible.
        cdt.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (buttonA.isEnabled()) {
            sec = 20;
            cdt.cancel();
            cdt.start();
        } else if (sec < 0) {
            cdt.onFinish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        cdt.cancel();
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
     * Locks all four choices. onResume uses buttonA's enabled state to tell an open question apart
     * from a locked one.
     */
    public final void disableButton()
    {
        buttonA.setEnabled(false);
        buttonB.setEnabled(false);
        buttonC.setEnabled(false);
        buttonD.setEnabled(false);
    }

    /**
     * Because this activity finishes, play-again in Game13OverActivity starts a new instance with
     * a fresh shuffle and a coin count of zero.
     */
    public final void showGameOver() {
        startActivity(new Intent(Game13Activity.this,Game13OverActivity.class));
        finish();
    }

    public final void showWinActivity() {
        Intent intent = new Intent(Game13Activity.this,WonActivity.class);
        // Sends the coin text as shown on screen rather than coinCounts, which is already one
        // higher.
        intent.putExtra("mytext",coin_txt.getText().toString());
        startActivity(intent);
        finish();
    }
}
