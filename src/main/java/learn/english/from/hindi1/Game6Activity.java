/*
 * Runs a timed sentence-completion quiz. On first run it seeds ten questions into the database,
 * then loads, shuffles and shows them one at a time. The buttonA to buttonD handlers compare the
 * tapped option with the stored answer. A right answer opens a dialog whose Next button advances
 * currentIndex and calls loadQuestion; a right answer on the last question opens WonActivity, and
 * a wrong answer opens Game6OverActivity. One CountDownTimer is shared by every question:
 * loadQuestion and onResume restart it, while the dialog, onPause and onStop cancel it. When it
 * finishes, TimeOverActivity opens.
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

import app.quiz.Game6AdCallback;
import app.quiz.Quiz6DbHelper;
import app.quiz.QuizApplication;
import util.BannerAds;

public class Game6Activity extends AppCompatActivity {
    public TextView timeText,resultText,quizText,coinText;
    public int currentIndex=0;
    public RadioButton optionA;
    public RadioButton optionB;
    public RadioButton optionC;
    public RadioButton optionD;

    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;
    public AdView adView;
    public TextView questionText;
    /**
     * Raw list filled by dbHelper.loadQuestions and shuffled in onCreate, so every element is read
     * back with a cast to QuestionActivity; currentIndex is its position.
     */
    public ArrayList questions;
    /**
     * The question on screen: questionPart1 is the prompt, questionPart2 to questionPart5 are the
     * texts of options A to D, and questionPart6 is the answer, as the seeding loop's column
     * mapping shows.
     */
    public QuestionActivity currentQuestion;
    public CountDownTimer countDownTimer;
    /**
     * Seconds shown by the next timer tick. loadQuestion and onResume reset it to 20, and the tick
     * that shows 0 takes it to -1, the value onResume reads as time having run out.
     */
    public int timeLeft = 20;
    public Quiz6DbHelper dbHelper;
    public Typeface regularTypeface, boldTypeface;
    /**
     * Incremented by loadQuestion only after it is displayed, so coinText shows the number of
     * questions loaded before the current one: 0 on the first question, 3 on the fourth.
     */
    public int score = 0;

    public final String tag = QuizApplication.class.getSimpleName();
    public c4.a_2 interstitialAd;

    /**
     * Option A is right only when its text equals the answer string exactly, leading and trailing
     * spaces included; buttonB to buttonD repeat this for options B to D. Unchecking the radio
     * button each time keeps it from looking selected when the next question appears.
     */
    public void buttonA(View view) {
        if (currentQuestion.questionPart2.equals(currentQuestion.questionPart6)) {
            optionA.setBackgroundResource(R.drawable.option_bg);
            // Requiring currentIndex below size - 1 keeps the Next button's currentIndex++ inside
            // the list: with ten questions, indexes 0 to 8 go on to the dialog and index 9 wins.
            if (currentIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                showWonScreen();
            }
            optionA.setChecked(false);

        } else {
            showGameOver();
            optionA.setChecked(false);
            wrongSound.start();
        }

    }

    public void buttonB(View view) {
        // Same rule as buttonA, tested against option B's text.
        if (currentQuestion.questionPart3.equals(currentQuestion.questionPart6)) {
            optionB.setBackgroundResource(R.drawable.option_bg);
            if (currentIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                showWonScreen();
            }
            optionB.setChecked(false);

        } else {
            showGameOver();
            optionB.setChecked(false);
            wrongSound.start();
        }
    }

    public void buttonC(View view) {
        if (currentQuestion.questionPart4.equals(currentQuestion.questionPart6)) {
            optionC.setBackgroundResource(R.drawable.option_bg);
            if (currentIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                showWonScreen();
            }
            optionC.setChecked(false);

        } else {
            showGameOver();
            optionC.setChecked(false);
            wrongSound.start();
        }
    }

    public void buttonD(View view) {
        if (currentQuestion.questionPart5.equals(currentQuestion.questionPart6)) {
            optionD.setBackgroundResource(R.drawable.option_bg);
            if (currentIndex < questions.size() - 1) {
                disableOptions();
                showCorrectDialog();
            } else {
                showWonScreen();
            }
            optionD.setChecked(false);
        } else {
            showGameOver();
            optionD.setChecked(false);
            wrongSound.start();
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        // Hide the action bar
        getSupportActionBar().hide();

        // GameNoOpCallback ignores the result, and the ad requests below are built straight away
        // without waiting for initialization.
        MobileAds.initialize(this, new GameNoOpCallback());
        adView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The request handed to c4.a_2.a is built from the builder that
        // BannerAds.loadThenNewBuilder returns rather than from requestBuilder, together with the
        // admob_interstitial_id string and a Game6AdCallback holding this activity.
        AdRequest.Builder build = BannerAds.loadThenNewBuilder(adView, adRequest);

        AdRequest adRequest1 = new AdRequest(build);
        c4.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest1, new Game6AdCallback(this));

        questionText = findViewById(R.id.Question);
        optionA = findViewById(R.id.buttonA);
        optionB = findViewById(R.id.buttonB);
        optionC = findViewById(R.id.buttonC);
        optionD = findViewById(R.id.buttonD);
        quizText = findViewById(R.id.QuizText);
        timeText = findViewById(R.id.timeText);
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);
        // Each sound is created once here, reused for every answer and released in onDestroy.
        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);

        // Load the fonts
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

        //initializing the database helper
        dbHelper = new Quiz6DbHelper(this);
        // Called only to open the database before loadQuestions runs; the returned handle is not
        // kept.
        dbHelper.getWritableDatabase();

        //filling the question table when it is empty
        if (dbHelper.loadQuestions().size() == 0)
        {
            // Arguments run prompt, options A to D, then answer. Each answer is written to match
            // exactly one option character for character, because the handlers compare with
            // equals.
            ArrayList<QuestionActivity> list = new ArrayList<>();
            list.add(new QuestionActivity(" What ...... for breakfast?", " do usually you have", " have you usually",
                    "do you usually have", " are you usually having", "do you usually have"));
            list.add(new QuestionActivity(" My brother .............. very hard at the moment, because some of his colleagues are off sick.",
                    " works", " working", " work", "is working", "is working"));
            list.add(new QuestionActivity(" What ........... ?", "does this word mean", " means this word",
                    " is this word meaning", " mean this word", "does this word mean"));
            list.add(new QuestionActivity(" Ouch ! ............ on my foot!", " you would stand", "You're standing",
                    " You will stand", " You are stand", "You're standing"));
            list.add(new QuestionActivity(" What .............. at the weekend?", " are you normally doing",
                    " are you normally do", "do you normally do", " do you normally doing", "do you normally do"));
            list.add(new QuestionActivity(" What .................... ? B: She's an architect.",
                    " is your sister doing", " does your sister", "does your sister do", " is your sister do",
                    "does your sister do"));
            list.add(new QuestionActivity(" .............. a coffee?", " Are you wanting", " Are you wanting",
                    " Are you want", "Do you want", "Do you want"));
            list.add(new QuestionActivity(" I ................. your new coat!", "am liking ", " had liking", "like ",
                    " will liked", "like "));
            list.add(new QuestionActivity("  I ................ this film very much. Can we leave?",
                    " didn't enjoying ", " don't enjoy", "am not enjoying", " don't enjoy", "am not enjoying"));
            list.add(new QuestionActivity("  ..................... a tie to work? B: No, but we've got an inspection from Head Office today!",
                    "Have wear you always", "Do you always wear", " Wear you always", " Are you always wearing",
                    "Do you always wear"));
            // All inserts share one transaction. If anything throws before
            // setTransactionSuccessful, endTransaction in the finally block rolls back the rows
            // inserted so far.
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            database.beginTransaction();
            try {
                // One ContentValues is reused: each put replaces the previous question's value
                // under the same key, so every insert into TQ carries only the current row.
                ContentValues values = new ContentValues();
                for (QuestionActivity question : list) {
                    values.put("QUESTION", question.questionPart1);
                    values.put("OPTA", question.questionPart2);
                    values.put("OPTB", question.questionPart3);
                    values.put("OPTC", question.questionPart4);
                    values.put("OPTD", question.questionPart5);
                    values.put("ANSWER", question.questionPart6);
                    database.insert("TQ", null, values);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                database.close();
            }
        }

        // Reloaded after seeding so the list holds the stored rows; the get(0) two lines down
        // needs at least one row.
        questions = dbHelper.loadQuestions();
        // The order is random on each start, while currentIndex always walks the list from 0.
        Collections.shuffle(questions);
        currentQuestion = (QuestionActivity) questions.get(currentIndex);

        //time count down
        countDownTimer = new CountDownTimer(22000, 1000) {
            public void onTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                builder.append(timeLeft);
                builder.append("\"");
                timeText.setText(builder.toString());
                timeLeft--;
                if (timeLeft == -1) {
                    resultText.setText(getString(R.string.timeup));
                    disableOptions();
                }
            }

            public void onFinish() {
                startActivity(new Intent(Game6Activity.this, TimeOverActivity.class));
                finish();
            }
        }.start();
        // loadQuestion cancels and restarts the timer, so the countdown in effect starts from the
        // moment the first question is filled in.
        loadQuestion();
    }


    /**
     * With setCancelable(false), the Next button is the only way to close the dialog, so the game
     * cannot be left on a question whose timer is cancelled and whose options are locked.
     */
    public void showCorrectDialog() {
        final Dialog correctDialog = new Dialog(this);
        correctDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can return null, so the transparent background is set only when a window
        // exists.
        if (correctDialog.getWindow() != null) {
            correctDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        correctDialog.setContentView(R.layout.dialog_correct);
        correctDialog.setCancelable(false);
        correctDialog.show();
        correctSound.start();
        // Cancels the countdown while the dialog is open; loadQuestion restarts
        // it on Next.
        countDownTimer.cancel();

        TextView correctText = correctDialog.findViewById(R.id.correctText);
        Button Next = correctDialog.findViewById(R.id.dialogNext);
        correctText.setTypeface(boldTypeface);
        Next.setTypeface(boldTypeface);


        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                correctDialog.dismiss();
                // The button handlers open this dialog only while currentIndex is below the last
                // index, so the incremented index is still in range.
                currentIndex++;
                currentQuestion = (QuestionActivity) questions.get(currentIndex);
                loadQuestion();
                // Undoes what the right answer changed: the answered option's option_bg background
                // and the lock disableOptions set.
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
     * Fills in the prompt and the four option texts from currentQuestion, so callers must set
     * currentQuestion first. It then gives the question a full 20 seconds on the shared timer and
     * shows the running score before counting this question.
     */
    public void loadQuestion() {
        questionText.setText(currentQuestion.questionPart1);
        optionA.setText(currentQuestion.questionPart2);
        optionB.setText(currentQuestion.questionPart3);
        optionC.setText(currentQuestion.questionPart4);
        optionD.setText(currentQuestion.questionPart5);

        timeLeft = 20;
        // Cancelling first stops any run still in progress before the new span begins.
        countDownTimer.cancel();
        countDownTimer.start();

        //adding score
        coinText.setText(String.valueOf(score));
        score++;
    }

    /**
     * Both paths lead to QuizMainActivity. When interstitialAd is set, its d call runs with this
     * activity and the callback passed to b navigates only once the full-screen content is
     * dismissed; otherwise the main page opens at once.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    // User closed the ad; navigate to main page
                    startActivity(new Intent(Game6Activity.this, QuizMainActivity.class));
                    finish();
                }
            });

        } else {
            // Ad not loaded; navigate to main page immediately
            startActivity(new Intent(this, QuizMainActivity.class));
            finish();
        }
    }


    /**
     * Blocks a second answer while the correct dialog is up or after time runs out; only the
     * dialog's Next button turns the options back on.
     */
    public void disableOptions() {
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
    }


    /**
     * finish ends this round; a new game comes from the play-again button, which starts a fresh
     * Game6Activity with a new shuffle and a score of 0.
     */
    public void showGameOver() {
        Intent intent = new Intent(this, Game6OverActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Passes the coin text as the mytext extra. Because loadQuestion counts a question only after
     * showing it, the text is the count before the last question: 9 when ten are played.
     */
    public void showWonScreen() {
        Intent intent = new Intent(this, WonActivity.class);

        String arrayString1 = coinText.getText().toString();

        intent.putExtra("mytext", arrayString1);

        startActivity(intent);
        finish();
    }

    //For pause
    @Override
    public void onPause() {
        super.onPause();
        countDownTimer.cancel(); // Stop the timer when the activity is paused
    }


    //for resume
    @Override
    public void onResume() {
        super.onResume();
        // An open question gets a fresh 20 with the timer's full span. While the correct-answer
        // dialog is up its next button starts the timer, and a question whose time ran out goes on
        // to time-over.
        if (optionA.isEnabled()) {
            timeLeft = 20;
            countDownTimer.cancel();
            countDownTimer.start();
        } else if (timeLeft < 0) {
            // onFinish is called directly because onPause or onStop cancelled the timer that would
            // have called it, so time-over still opens.
            countDownTimer.onFinish();
        }
    }

    //for stop
    @Override
    public void onStop() {
        super.onStop();
        countDownTimer.cancel(); // Stop the timer when the activity is stopped
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A sound still playing, such as the wrong-answer one started as the game ends, is
        // released when it finishes.
        for (MediaPlayer player : new MediaPlayer[] {correctSound, wrongSound}) {
            if (player.isPlaying()) {
                // MediaPlayer::release fits OnCompletionListener's single MediaPlayer parameter,
                // so the player releases itself when playback ends.
                player.setOnCompletionListener(MediaPlayer::release);
            } else {
                player.release();
            }
        }
    }



}
