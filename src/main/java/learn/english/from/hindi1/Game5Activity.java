/*
 * Runs a timed multiple-choice English quiz: on a first run it writes ten built-in sentences to
 * the question table, then loads and shuffles every stored question and shows them one at a time
 * with four radio options. A CountDownTimer and the secondsLeft field together hold the
 * per-question countdown; showQuestion resets both, while pausing, stopping and the correct-answer
 * dialog cancel the timer. A click on an option compares that option's text with the stored
 * answer. A wrong choice opens Game5OverActivity, and a right one opens a dialog whose next button
 * moves questionIndex on. The right answer to the last question opens WonActivity with the coin
 * count, and running out of time leads to TimeOverActivity.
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

import app.quiz.Game5AdCallback;
import app.quiz.Quiz5DbHelper;
import app.quiz.QuizApplication;

import util.BannerAds;
import util.Dialogs;
import util.NumberTextFormatter;

public class Game5Activity extends AppCompatActivity {
    /**
     * Position of the current question in the shuffled questions list; only the next button of the
     * correct-answer dialog moves it, one step at a time.
     */
    public int questionIndex = 0;
    public Quiz5DbHelper dbHelper;
    /**
     * Holds the raw list from dbHelper.loadQuestions, shuffled once per activity start. Its
     * elements are cast to QuestionActivity: questionPart1 is the sentence, questionPart2 to
     * questionPart5 are options A to D, and questionPart6 is the answer text.
     */
    public ArrayList questions;
    public QuestionActivity currentQuestion;

    public TextView questionView;

    public RadioButton optionButtonA, optionButtonB, optionButtonC, optionButtonD;
    public TextView quizView,timeView,resultView,coinView;

    public MediaPlayer wrongSound,correctSound;

    /**
     * Seconds shown in timeView; showQuestion resets it to 20 and each timer tick lowers it by one
     * after displaying it.
     */
    public int secondsLeft = 20;
    /**
     * Counts calls to showQuestion, which displays it before adding one, so coinView reads 0 on
     * the first question and 3 on the fourth: the number of questions already answered right.
     */
    public int score = 0;
    public CountDownTimer timer;

    public AdView adView;
    public c4.a_2 interstitialAd;

    public Typeface regularFont, boldFont;

    /**
     * The tag is built from QuizApplication's simple class name, not from this activity's name.
     */
    public final String TAG = QuizApplication.class.getSimpleName();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        getSupportActionBar().hide();

        MobileAds.initialize(this, new Game5InitListener());

        adView = findViewById(R.id.adView);

        // The builder that BannerAds returns for the banner view is wrapped into the request that
        // c4.a_2.a receives, together with the interstitial id and a Game5AdCallback that holds
        // this activity.
        AdRequest.Builder adRequestBuilder = BannerAds.loadThenNewBuilder(adView, new AdRequest(new AdRequest.Builder()));
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        c4.a_2.a(this, getString(R.string.admob_interstitial_id),adRequest, new Game5AdCallback(this));


        questionView = findViewById(R.id.Question);


        optionButtonA = findViewById(R.id.buttonA);
        optionButtonB = findViewById(R.id.buttonB);
        optionButtonC = findViewById(R.id.buttonC);
        optionButtonD =  findViewById(R.id.buttonD);
        quizView = findViewById(R.id.QuizText);

        timeView = findViewById(R.id.timeText);
        resultView = findViewById(R.id.resultText);
        coinView = findViewById(R.id.coinText);

        correctSound  = MediaPlayer.create(this, R.raw.correct);
        wrongSound  = MediaPlayer.create(this,R.raw.wrong);

        regularFont = Typeface.createFromAsset(getAssets(),"fonts/font_two.ttf");
        boldFont = Typeface.createFromAsset(getAssets(),"fonts/main-Bold.otf");
        quizView.setTypeface(boldFont);
        questionView.setTypeface(regularFont);
        optionButtonA.setTypeface(regularFont);
        optionButtonB.setTypeface(regularFont);
        optionButtonC.setTypeface(regularFont);
        optionButtonD.setTypeface(regularFont);
        timeView.setTypeface(regularFont);
        resultView.setTypeface(regularFont);
        coinView.setTypeface(regularFont);

        dbHelper = new Quiz5DbHelper(this);
        dbHelper.getWritableDatabase();




        // An empty table means the ten built-in questions have never been stored, so they are
        // written once; later launches reuse whatever rows the table holds.
        ArrayList allQuestion = dbHelper.loadQuestions();
        if (allQuestion.size() == 0) {

            ArrayList<QuestionActivity> question = new ArrayList<>();


            // Each answer must equal one option string exactly, spaces included. Here "rather"
            // matches option C, while " wish", with its leading space, is a different string and
            // would count as wrong.
            question.add(new QuestionActivity(" I'd __________ this whole thing had never happened.", " would like", " wish", "rather", " wished","rather"));
            question.add(new QuestionActivity(" He’s __________ working at night so he sometimes falls asleep.","  use to"," got used to","  used to","not used to","not used to"));
            question.add(new QuestionActivity(" She bought the diamond necklace. She ________ bought the ring.","  have","also"," as well"," too","also"));
            question.add(new QuestionActivity(" If you hurry, you _________ still catch the bus.","may"," would"," must"," should","may"));
            question.add(new QuestionActivity(" She made an arrangement with her employer __ she worked flexible hours."," when","whereby"," which"," where","whereby"));
            question.add(new QuestionActivity(" _________ working through the night, she completed her dissertation on time.", " At"," In","By"," On","By"));
            question.add(new QuestionActivity(" I acquired a strong French accent, _________ I was on holiday in the south of France."," when"," during"," despite","while","while"));
            question.add(new QuestionActivity("What happened to your finger? - I _________ when I was chopping tomatoes.","cut myself"," cut"," cut me","cut mine","cut myself"));
            question.add(new QuestionActivity(" If I __________ had enough money, I would have gone to Australia."," has"," have","had"," must","had"));
            question.add(new QuestionActivity(" Katie looked very tired because she _________ the trombone for so long."," has practised"," did practise"," has prectising","had been practising","had been practising"));



            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();



            try {

                // One ContentValues object serves every row because each pass puts the same six
                // keys, overwriting the previous question's values before the insert.
                ContentValues values = new ContentValues();

                for (QuestionActivity q : question) {
                    values.put("QUESTION", q.questionPart1);
                    values.put("OPTA", q.questionPart2);
                    values.put("OPTB", q.questionPart3);
                    values.put("OPTC", q.questionPart4);
                    values.put("OPTD", q.questionPart5);
                    values.put("ANSWER", q.questionPart6);
                    db.insert("TQ", null, values);

                }
                // This line is reached only when the loop ends without an exception. Otherwise
                // endTransaction in the finally block rolls the inserts back, and the next launch
                // finds the table empty and seeds it again.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }

        }

        // The list is read back from the table so that freshly seeded rows and existing ones take
        // the same path; shuffling gives each activity start its own question order.
        questions = dbHelper.loadQuestions();
        Collections.shuffle(questions);

        // The table must hold at least one row here, because index 0 is read from the shuffled
        // list without a size check.
        currentQuestion = (QuestionActivity) questions.get(questionIndex);
        // Each tick shows secondsLeft and then lowers it. When it reaches -1 the options are
        // disabled under the time-up text, and onFinish, at the end of the 22000 ms span, moves on
        // to TimeOverActivity.
        timer = new CountDownTimer(22000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                NumberTextFormatter.setNumberWithSuffix(secondsLeft, builder, "\"", timeView);

                secondsLeft--;

                // secondsLeft becomes -1 right after the tick that displayed 0; disabling the
                // options then blocks any answer in the gap before onFinish runs.
                if (secondsLeft == -1) {
                    resultView.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }
            @Override
            public void onFinish() {


            // Finishing removes the quiz from the back stack, so pressing back on TimeOverActivity
            // does not return to a question whose time is over.
            Intent intent = new Intent(Game5Activity.this,TimeOverActivity.class);
            startActivity(intent);
            finish();
            }
        }.start();
        // This call comes after the timer is created because showQuestion cancels and restarts
        // that timer.
        showQuestion();

    }


    /**
     * Shows a title-less dialog with a transparent window background, plays the correct sound and
     * holds the countdown until the player taps next.
     */
    public void showCorrectDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {

            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
        }
        Dialogs.show(dialog, R.layout.dialog_correct, false);

       correctSound.start();
        // Cancels the timer, so time cannot run out while the dialog is
        // open. showQuestion starts the timer again.
        timer.cancel();
        TextView correctText = dialog.findViewById(R.id.correctText);

        Button next = dialog.findViewById(R.id.dialogNext);

        correctText.setTypeface(boldFont);
        next.setTypeface(boldFont);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Callers open this dialog only when questionIndex is below questions.size() - 1,
                // so the pre-increment stays in range; with ten questions, the highest index
                // reached here is 9.
                currentQuestion = (QuestionActivity) questions.get(++questionIndex);
                showQuestion();
                // showQuestion changes only texts, the timer and the coin count, so the option_bg
                // highlight and the disabled state left by the previous answer are undone here.
                optionButtonA.setBackgroundResource(R.drawable.white_option_bg);
                optionButtonB.setBackgroundResource(R.drawable.white_option_bg);
                optionButtonC.setBackgroundResource(R.drawable.white_option_bg);
                optionButtonD.setBackgroundResource(R.drawable.white_option_bg);
                optionButtonA.setEnabled(true);
                optionButtonB.setEnabled(true);
                optionButtonC.setEnabled(true);
                optionButtonD.setEnabled(true);

            }
        });
    }
    /**
     * Compares option A's text with the stored answer by exact string equality. A right answer
     * before the last question disables all options and opens the dialog, while a right answer to
     * the last question goes straight to WonActivity. A wrong answer ends the round in
     * Game5OverActivity.
     */
    public void buttonA(View view) {

        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {
            optionButtonA.setBackgroundResource(R.drawable.option_bg);

            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            // Unchecking keeps this radio button from still showing as selected when the next
            // question's options appear.
            optionButtonA.setChecked(false);
        } else {

            openGameOver();
            optionButtonA.setChecked(false);
            // The sound starts after openGameOver has already called finish, so it plays over the
            // move to the game-over screen.
            wrongSound.start();

        }
    }

    /**
     * Follows the same flow as buttonA, checked against option B's text.
     */
    public void buttonB(View view) {
        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {

            optionButtonB.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            optionButtonB.setChecked(false);
        } else {

            openGameOver();
            optionButtonB.setChecked(false);
            wrongSound.start();


        }
    }

    /**
     * Follows the same flow as buttonA, checked against option C's text.
     */
    public void buttonC(View view) {
        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {

            optionButtonC.setBackgroundResource(R.drawable.option_bg);

            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }

            optionButtonC.setChecked(false);
        } else {
            openGameOver();
            optionButtonC.setChecked(false);
            wrongSound.start();


        }
    }

    /**
     * Follows the same flow as buttonA, checked against option D's text.
     */
    public void buttonD(View view) {
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {

            optionButtonD.setBackgroundResource(R.drawable.option_bg);
            if (questionIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                openWonScreen();
            }
            optionButtonD.setChecked(false);
        } else {
            openGameOver();
            optionButtonD.setChecked(false);
            wrongSound.start();


        }
    }

    public void showQuestion() {
        questionView.setText(currentQuestion.questionPart1);
        optionButtonA.setText(currentQuestion.questionPart2);
        optionButtonB.setText(currentQuestion.questionPart3);
        optionButtonC.setText(currentQuestion.questionPart4);
        optionButtonD.setText(currentQuestion.questionPart5);


        // Each question gets a full 20 seconds. Calling cancel before start makes an already
        // running timer begin its 22000 ms span again instead of running a second countdown
        // alongside it.
        secondsLeft = 20;
        timer.cancel();
        timer.start();

        coinView.setText(String.valueOf(score));
        score++;
    }

    @Override
    public void onBackPressed() {
        // When interstitialAd is set, leaving waits for onAdDismissedFullScreenContent; without it
        // the player goes straight to QuizMainActivity. Both paths finish this activity once that
        // screen starts.
        if (interstitialAd!=null){

            interstitialAd.d(this);

            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    Intent intent = new Intent(Game5Activity.this,QuizMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }else {

            Intent intent = new Intent(this,QuizMainActivity.class);
            startActivity(intent);
            finish();

        }


    }



    @Override
    public void onPause() {
        super.onPause();
        // Stops ticks while the activity is not in front, so a question cannot time out in the
        // background; onResume decides whether to restart the timer.
        timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (optionButtonA.isEnabled()) {
            secondsLeft = 20;
            timer.cancel();
            timer.start();
        } else if (secondsLeft < 0) {
            timer.onFinish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling a timer that onPause already stopped has no further effect.
        timer.cancel();
    }

    @Override
    public void onDestroy() {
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
     * Blocks further clicks once a question is settled, either by a right answer or by running out
     * of time; onResume reads optionButtonA's enabled state to tell an open question from a
     * settled one.
     */
    public void disableOptions() {
        optionButtonA.setEnabled(false);
        optionButtonB.setEnabled(false);
        optionButtonC.setEnabled(false);
        optionButtonD.setEnabled(false);
    }
    public void openGameOver() {
        Intent intent = new Intent(this, Game5OverActivity.class);

        startActivity(intent);
        // Finishing drops the quiz, so pressing back on the game-over screen does not reopen it.
        finish();
    }
    public void openWonScreen() {
        Intent intent = new Intent(this, WonActivity.class);

        // Passes, under the extra key mytext, the coin text as it stands: the count set when the
        // last question appeared, so "9" after the tenth of ten questions.
        String num = String.valueOf((coinView.getText().toString()));
        intent.putExtra("mytext",num);

        startActivity(intent);
        finish();
    }
}
