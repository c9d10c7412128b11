package com.pelrivex.mathsforall;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

import ads.AdManager;
import dialog.DialogListener;

/**
 * Quiz screen that shows one question card at a time, built as a bitmap for the chosen gameMode,
 * with three option buttons. A button's tag "T" marks the correct option and "F" the others; the
 * field answer holds the text shown after a pick.
 */
public class Activity_Maths_Quiz extends AppCompatActivity implements Animation.AnimationListener, DialogListener {

    Resources resources;

    DisplayMetrics displayMetrics;
    Typeface typeface;
    int screenHeight;
    int screenWidth;

    Random random = new Random();
    AdManager adManager;
    String answer;

    int numRange = 10; //this is the maximum number that can be used
    int numMin = 0; //this is the minimum number that can be used
    int wrongCount; //number of wrong answers provided
    int correctCount; //number of correct answers provided
    int gameMode = 0; //Determines what kind of questions should be generated

    MyApplication app;
    Boolean exactAnswer = true;
    Boolean exitAllowed = false;

    LinearLayout[] cardLayouts;
    int rowLayouts[] = {R.id.ll_row1, };
    ImageView[] quizImages; // this stores the ImageViews that show the question
    FrameLayout[] frameLayouts;
    int frameLayoutIds[] = {R.id.fl_row1, };
    int quizIds[] = {R.id.quiz1, };

    ImageView[] extraImages;
    ImageView[] optionImages;
    ImageView[] optionImageViews;

    ImageView scoreImage;

    Animation shakeAnimation;

    Dialog resultDialog;
    NextLevelDialog exitDialog;

    ImageView resultImage;
    TextView resultText;
    LinearLayout resultLayout;

    int rowCount = 1;
    //This stores the number of questions present in a row
    int questionCount = 1;
    //This stores the index of the current box being displayed in a row
    int currentIndex = 0;
    //This stores the number of correct answers
    int correctAnswers = 0;
    //This stores the number of questions that have been answered
    int questionsAnswered = 0;
    //boolean to store if the quiz is animating in or out
    boolean animating = false;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    //This method recreates the exit dialog
    @Override
    public void onNoClicked() {
        // A fresh dialog replaces the one dismissed with No, so the next back press has a dialog
        // to show.
        exitDialog = new NextLevelDialog(this, this, "Exit?",
                "", "Yes", "No" );
    }

    //This method is called when the YES button is pressed
    @Override
    public void onYesClicked() {
        //Allow Activity to be closed when current activity is destroyed
        exitAllowed = true;
        Activity_Maths_Quiz.this.onBackPressed();
    }

    //This method is called when the back button is pressed
    @Override
    public void onBackPressed() {
        // Back first asks through the dialog. onYesClicked sets exitAllowed and calls this method
        // again, so the second pass reaches super.
        if (exitAllowed == false) {
            exitDialog.show();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths_quiz);

        //get the application instance
        app = ((MyApplication) getApplication());
        //create an exit dialog box
        exitDialog = new NextLevelDialog(this, this, "Exit?",
                "", "Yes", "No" );
        //get number range and gameMode from intent
        Intent i =getIntent();
        // Missing extras fall back to 0. The keys must match the caller's spelling exactly,
        // including the lower-case "Nummin".
        numRange = i.getIntExtra("NumRange", 0);
        numMin = i.getIntExtra("Nummin", 0);
        gameMode = i.getIntExtra("GameMode", 0);

        //create the ad manager
        adManager = new AdManager(this, this, 8);

        resources = getResources();
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        //get a reference to the typeface
        typeface = Typeface.createFromAsset(getAssets(), "fonts/kidsarial.ttf");

        //load animation
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shakeme);
        shakeAnimation.setAnimationListener(this);

        //change title of activity based on gameMode
        setTitleIcon();

        //Create the first question after 200 milliseconds
        new Handler().postDelayed(new Runnable() {
            public void run() {
                nextQuestion();
            }
        }, 200);
        //Initialise advert sdk
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        ViewGroup adContainerView = findViewById(R.id.ad_view_container);
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_Adaptiveadunitid));
        adContainerView.addView(adView);
    }

    /**
     * The click listeners are attached once the layout is in place. All three buttons send the
     * tapped view to CheckAnswer, which reads its tag.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        //check the answer when an option is clicked
        TextView btn1 = findViewById(R.id.opt1);
        TextView btn2 = findViewById(R.id.opt2);
        TextView btn3 = findViewById(R.id.opt3);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckAnswer(v);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckAnswer(v);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckAnswer(v);
            }
        });
    }

    //This method populates all variables and creates the view components
    private void nextQuestion() {
        // An ad request is made on every new question.
        adManager.showAd();
        //-----------Reset All Values------------
        resetQuizState();
        //Create the arrays for the questions in a row
        frameLayouts = new FrameLayout[questionCount];
        cardLayouts = new LinearLayout[questionCount];
        quizImages = new ImageView[rowCount];
        extraImages = new ImageView[rowCount];
        optionImages = new ImageView[questionCount];
        optionImageViews = new ImageView[questionCount];

        //Reset the number of Questions answered and correct questions
        questionsAnswered = 0;
        correctAnswers = 0;
        //-----------First Question------------
        //-------Frame Layout Section--------
        //Get Frame Layout Holder from XML
        frameLayouts[0] = findViewById(frameLayoutIds[0]);
        //set Index
        frameLayouts[0].setTag(String.valueOf(0));

        //-------Linear Layout Section--------
        //Get Linear Layout Card from XML
        cardLayouts[0] = findViewById(rowLayouts[0]);
        //set Index
        cardLayouts[0].setTag(String.valueOf(0));
        //set X point to get off of the screen view > width of device
        cardLayouts[0].setX(screenWidth * -1);
        //------- Image Section--------
        //Get Image Layout from XML
        quizImages[currentIndex] = findViewById(quizIds[0]);
        //Generate Question and Answer
        Bitmap bitmap = generateQuestion();
        //set Bitmap Generated to ImageView
        quizImages[currentIndex].setImageBitmap(bitmap);

        //Slide card into view
        cardLayouts[0].setVisibility(View.VISIBLE);
        slideCardIn(cardLayouts[0]);

        //enable responses from the users
        app.speakReady = false;
    }

    /**
     * Copies the pixels into a new ARGB_8888 bitmap, so the result no longer depends on the view's
     * drawing cache, which is rebuilt or destroyed with the view.
     */
    private Bitmap copyBitmap(Bitmap original) {
        int[] pixels = new int[original.getWidth()*original.getHeight()];
        original.getPixels(pixels, 0, original.getWidth(), 0, 0,
                original.getWidth(), original.getHeight());
        Bitmap mutableBitmap= Bitmap.createBitmap(original.getWidth(),original.getHeight(), Bitmap.Config.ARGB_8888);
        mutableBitmap.setPixels(pixels, 0, mutableBitmap.getWidth(), 0, 0,
                mutableBitmap.getWidth(), mutableBitmap.getHeight());
        return mutableBitmap;
    }

    /**
     * Finds the result views and sets the title drawable for the mapped modes. Any other mode
     * returns early and keeps whatever icon the layout defines.
     */
    private void setTitleIcon(){
        //Find the result views and set the title icon
        resultImage = findViewById(R.id.iv_result);
        resultText = findViewById(R.id.tv_result);
        resultLayout = findViewById(R.id.ll_result);
        ImageView title = findViewById(R.id.title);
        int imageResource = 0;
        if (gameMode == 0) {
            imageResource = R.drawable.c_menu_add;
        } else if (gameMode == 1) {
            imageResource = R.drawable.c_menu_sub;
        } else if (gameMode == 2) {
            imageResource = R.drawable.c_menu_multi;
        } else if (gameMode == 3) {
            imageResource = R.drawable.c_menu_div;
        } else if (gameMode == 4) {
            imageResource = R.drawable.c_menu_compar;
        } else if (gameMode == 10) {
            imageResource = R.drawable.c_menu_profitnloss;
        } else if (gameMode == 9) {
            imageResource = R.drawable.c_menu_integers;
        } else if (gameMode == 6) {
            imageResource = R.drawable.c_menu_squareroot;
        } else if (gameMode == 8) {
            imageResource = R.drawable.c_menu_time;
        } else if (gameMode == 5) {
            imageResource = R.drawable.c_menu_square;
        } else {
            return;
        }
        title.setImageResource(imageResource);
    }

    private void showNumberOptions(int correctAnswer) {
        answer = String.valueOf(correctAnswer);
        TextView btn1 = findViewById(R.id.opt1);
        TextView btn2 = findViewById(R.id.opt2);
        TextView btn3 = findViewById(R.id.opt3);

        btn1.setTag("F");
        btn2.setTag("F");
        btn3.setTag("F");

        int randomButton = randomInt(1, 3);
        int wrong1 = randomDistractor(correctAnswer);
        int wrong2 = randomDistractor(correctAnswer);

        if (randomButton == 1) {
            btn1.setText(answer); btn1.setTag("T");
            btn2.setText(String.valueOf(wrong1));
        } else if (randomButton == 2) {
            btn2.setText(answer); btn2.setTag("T");
            btn1.setText(String.valueOf(wrong1));
        } else if (randomButton == 3) {
            btn3.setText(answer); btn3.setTag("T");
            btn2.setText(String.valueOf(wrong1));
            btn1.setText(String.valueOf(wrong2));
        } else {
            return;
        }
        if (randomButton != 3) btn3.setText(String.valueOf(wrong2));
    }

    private void showComputedOptions(int gameMode, int val1, int val2, int answerValue) {
        answer = String.valueOf(answerValue);
        TextView btn1 = findViewById(R.id.opt1);
        btn1.setTag("F");
        TextView btn2 = findViewById(R.id.opt2);
        btn2.setTag("F");
        TextView btn3 = findViewById(R.id.opt3);
        btn3.setTag("F");

        int wrong1 = 0;
        int wrong2 = 0;

        // This reads the field gameMode, not the parameter of the same name. For squares, with
        // val1 = 4 and answer 16, wrong1 is 7 or 1 and wrong2 is 23 or 12.
        if (this.gameMode == 5) {
            wrong1 = (randomInt(0, 1) == 1) ? val1 + 3 : val1 - 3;
            wrong2 = (randomInt(0, 1) == 1) ? answerValue + 3 + val1 : answerValue - 4;
        } else if (this.gameMode == 6) {
            // For square roots, with val1 = 4 and answer 4, wrong1 is 20 or 2 and wrong2 is 3 or
            // 7.
            wrong1 = (randomInt(0, 1) == 1) ? val1 * (val1 + 1) : answerValue - 2;
            wrong2 = (randomInt(0, 1) == 1) ? answerValue - 1 : answerValue + 3;
        } else if ((this.gameMode == 2) || (this.gameMode == 3)) {
            // For products, with 3 X 4 = 12 and val2 = 4, wrong1 is 16 or 15 and wrong2 is 11 or
            // 16.
            wrong1 = (randomInt(0, 1) == 1) ? answerValue + val2 : val1 + answerValue;
            wrong2 = (randomInt(0, 1) == 1) ? answerValue - 1 : answerValue + val2;
        }

        // The correct value goes on a random button. The other two buttons take the two wrong
        // values, in an order that depends on which button holds the answer.
        int randomButton = randomInt(1, 3);
        if (randomButton == 1) {
            btn1.setText(answer); btn1.setTag("T");
            btn2.setText(String.valueOf(wrong1));
            btn3.setText(String.valueOf(wrong2));
        } else if (randomButton == 2) {
            btn2.setText(answer); btn2.setTag("T");
            btn1.setText(String.valueOf(wrong2));
            btn3.setText(String.valueOf(wrong1));
        } else if (randomButton == 3) {
            btn3.setText(answer); btn3.setTag("T");
            btn2.setText(String.valueOf(wrong2));
            btn1.setText(String.valueOf(wrong1));
        }
    }

    private void showComparisonOptions(String answerSign) {
        answer = answerSign;
        TextView btn1 = findViewById(R.id.opt1);
        btn1.setTag("F");
        TextView btn2 = findViewById(R.id.opt2);
        btn2.setTag("F");
        TextView btn3 = findViewById(R.id.opt3);
        btn3.setTag("F");
        btn1.setTag("F");
        btn2.setTag("F");
        btn3.setTag("F");

        // For comparisons the signs are fixed: < = >
        if ("<>=".contains(answerSign)) {
            btn1.setText("<");
            btn2.setText("=");
            btn3.setText(">");
            if (answerSign.equals("<")){
                btn1.setTag("T");
            }  else if (answerSign.equals("=")) {
                btn2.setTag("T");
            } else if (answerSign.equals(">")) {
                btn3.setTag("T");
            }
            return;
        }

        int randomButton = randomInt(1, 3);
        int wrong1 = randomDistractor(0);
        int wrong2 = randomDistractor(3);

        if (randomButton == 1) {
            btn1.setText(answer); btn1.setTag("T");
            btn2.setText(String.valueOf(wrong1));
        } else if (randomButton == 2) {
            btn2.setText(answer); btn2.setTag("T");
            btn1.setText(String.valueOf(wrong1));
        } else if (randomButton == 3) {
            btn3.setText(answer); btn3.setTag("T");
            btn2.setText(String.valueOf(wrong1));
            btn1.setText(String.valueOf(wrong2));
        } else {
            return;
        }
        if (randomButton != 3) btn3.setText(String.valueOf(wrong2));
    }

    /**
     * Statement cards are answered True or False; the third button is not used.
     */
    private void showStatementOptions(boolean statementTrue) {
        answer = statementTrue ? "True" : "False";
        TextView btn1 = findViewById(R.id.opt1);
        TextView btn2 = findViewById(R.id.opt2);
        TextView btn3 = findViewById(R.id.opt3);
        btn1.setText("True");
        btn2.setText("False");
        btn1.setTag(statementTrue ? "T" : "F");
        btn2.setTag(statementTrue ? "F" : "T");
        btn3.setVisibility(View.GONE);
    }

    private int randomDistractor(int correctAnswer) {
            // Wrong options come from numMin..numRange. If the draw hits the correct value, it
            // draws once more from 1..10, and if that also matches it adds 1. For example, with
            // correct 5, draws of 5 and then 5 give 6.
            int wrong = randomInt(numMin, numRange);
            if (wrong == correctAnswer) {
                wrong = randomInt(1, 10);
                if (wrong == correctAnswer) {
                    wrong += 1;
                }
            }
        return wrong;
    }

    /**
     * The button text for the correct option comes from the field answer, so the caller must set
     * that field before calling. Case 8 does this.
     */
    private void showTextOptions(String answerForButtons, String wrongOption1, String wrongOption2) {
        TextView btn1 = findViewById(R.id.opt1);
        TextView btn2 = findViewById(R.id.opt2);
        TextView btn3 = findViewById(R.id.opt3);
        btn1.setTag("F");
        btn2.setTag("F");
        btn3.setTag("F");

        int randomButton = randomInt(1, 3);
        if (randomButton == 1) {
            btn1.setText(answer); btn1.setTag("T");
            btn2.setText(wrongOption1);
        } else if (randomButton == 2) {
            btn2.setText(answer); btn2.setTag("T");
            btn1.setText(wrongOption1);
        } else if (randomButton == 3) {
            btn3.setText(answer); btn3.setTag("T");
            btn2.setText(wrongOption1);
            btn1.setText(wrongOption2);
        } else {
            return;
        }
        if (randomButton != 3) btn3.setText(wrongOption2);
    }

    //This method moves the Layout into view
    private void slideCardIn(LinearLayout quizLayout) {

        animating = true;
        // The card's tag must parse as an int, or parseInt throws. nextQuestion sets it to "0".
        final int position = Integer.parseInt(quizLayout.getTag().toString());

        // animate the Layout into view
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(quizLayout, "translationX", 0);
        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //Play the card sound when the Card moves into view
                app.loadSound(R.raw.card);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                // A negative position would restart the slide-in for the first card. The tag set
                // in nextQuestion is never negative.
                if (position < 0) {
                    cardLayouts[0].setVisibility(View.VISIBLE);
                    slideCardIn(cardLayouts[0]);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
        slideAnimator.setDuration(500);

        AnimatorSet animators = new AnimatorSet();
        animators.play(slideAnimator);
        animators.start();
    }

    public void CheckAnswer(View v) {
        //Don't check the answer if speakReady == true
        if (app.speakReady == true) {
            return;
        }
        //enable speak ready to take response
        app.speakReady = true;
        //get user selection
        String selection = v.getTag().toString();
        //LinearLayout control for showing correct or wrong answer
        resultLayout.setVisibility(View.VISIBLE);
        //Show correct answer
        String ans = "Ans: " + answer;
        resultText.setText(ans);

        // Automatically move onto the next question
        slideCardOut(cardLayouts[0]);

        //If it's the correct answer
        if(selection.equals("T")){
            //Correct Answer
            correctCount++;
            //Show number of correct answers
            TextView attemptsView = findViewById(R.id.correct);
            attemptsView.setText(String.valueOf(correctCount));
            resultLayout.setBackgroundResource(R.color.green);
        } else{
            //This counts the number of wrong answers
            wrongCount++;
            //Show number of wrong answers
            TextView attemptsView = findViewById(R.id.wrong);
            attemptsView.setText(String.valueOf(wrongCount));
            resultLayout.setBackgroundResource(R.color.red);
        }
        //Create question after 2 seconds
        new Handler().postDelayed(new Runnable() {
            public void run() { nextQuestion(); }
        }, 2000);

    }

    private void slideCardOut(LinearLayout layouts){
        //mark the card as animating
        animating = true;
        //animate the card away
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(layouts, "translationX", screenWidth + 5);
        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                // The result dialog opens only once the answered count reaches questionCount,
                // after the card has fully left the screen.
                if ( questionsAnswered == questionCount ) {
                    //If the selected question quota for the level
                    //has been met, complete the level
                    showResult();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        slideAnimator.setDuration(1000);
        AnimatorSet animators = new AnimatorSet();
        animators.play(slideAnimator);
        animators.start();
    }

    private void showResult(){
        //calculate the score as a percentage of the questions answered
        int result = (int) ((double) correctAnswers / questionsAnswered * 100.0);
        String resultString = "Your Score is: " + result + "%";
        //add result to imageview
        scoreImage.setImageBitmap(renderText(resultString,
                Color.parseColor("#FF616C"), 1, 30));

        //Show the dialog box
        adManager.showAd();
        resultDialog.show();
    }

    private void resetQuizState(){
        //reset current Index
        currentIndex = 0;
        //set correct answers to zero
        correctAnswers = 0;
        //set questions answered to zero
        questionsAnswered = 0;
        //reset Animating status to false
        animating = false;
        //reset SpeakReady
        app.speakReady = false;
        //Reset exitAllowed
        exitAllowed = false;
        //Hide the Result Layout
        resultLayout.setVisibility(View.INVISIBLE);
    }

    //This method returns a random number between the lower limit and the upper limit, both included
    public int randomInt(int low, int high) {
        // Both limits are included: randomInt(1, 3) is nextInt(3) + 1, which gives 1, 2 or 3. If
        // high is below low the bound is not positive and Random.nextInt throws, so callers must
        // keep low <= high.
        return random.nextInt(high - low + 1) + low;
    }


    //This method takes any given SpannedString and returns a bitmap
    public Bitmap renderSpanned(Spanned spanned, int color, int fontType, int size){
        TextView view  = new TextView(getBaseContext());
        //add the styled text
        view.setText(spanned);
        //if typeface has been specified
        if(fontType == 1){
            view.setTypeface(typeface);
        }
        //font size
        view.setTextSize(size - 5);
        //font color
        view.setTextColor(color);
        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED lets the text take its natural size. The layout call that follows gives the
        // view real bounds, and the drawing cache needs those before it can hold any pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.destroyDrawingCache();
        view.buildDrawingCache();
        Bitmap bitmap = copyBitmap(view.getDrawingCache());
        return bitmap;
    }

    //This method takes any given String and returns a bitmap
    public Bitmap renderText(String text, int color, int fontType, int size){
        TextView view  = new TextView(getBaseContext());
        //add the text
        view.setText(text);
        //if typeface has been specified
        if(fontType == 1){
            view.setTypeface(typeface);
        }
        //font size
        view.setTextSize(size);
        //font color
        view.setTextColor(color);
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.destroyDrawingCache();
        view.buildDrawingCache();
        Bitmap bitmap = copyBitmap(view.getDrawingCache());
        return bitmap;
    }

    //This method generates the question and its options for the selected game mode
    public Bitmap generateQuestion(){

        String displayQuestion = "";

        int num1 = randomInt(numMin, numRange);
        int num2 = randomInt(numMin, numRange);

        // Modes 11 to 13 show a statement that is right or wrong at random; the clock needs true
        // for its time text.
        exactAnswer = gameMode < 11 || randomInt(0, 1) == 1;

        //check for selected option
        switch (gameMode) {
            case 0:
                //add two values together
                int answer = num1 + num2;
                //add the display question to the method
                displayQuestion = num1 + " + " + num2 + " = ?";
                //add the Answer to the method
                showNumberOptions(answer);
                break;
            case 1:
                //ensure subtraction does not result in negative number
                if(num1 < num2) {
                    int num3 = num2;
                    num2 = num1;
                    num1 = num3;
                }

                //subtract the smaller value from the larger one
                answer = num1 - num2;
                //add the display question to the method
                displayQuestion = num1 + " - " + num2 + " = ?";
                //add the Answer to the method
                showNumberOptions(answer);
                break;
            case 2:
                //perform operation
                answer = num1 * num2;
                //add the display question
                displayQuestion = num1 + " X " + num2 + " = ?";
                //add the Answer to the method
                showComputedOptions(gameMode, num1, num2, answer);
                break;
            case 3:
                //generate numbers
                num1 = randomInt(1, numRange);
                num2 = randomInt(1, numRange);
                //if the numerator is zero, generate a new value
                if (num1 == 0) {
                    num1 = randomInt(numMin+1, numRange);
                }
                //if the denominator is zero, generate a new value
                if (num2 == 0) {
                    num2 = randomInt(numMin+1, numRange);
                }
                //generate the quotient
                int quotient = randomInt(numMin+1, numRange);
                //the divisor is at least as large as the quotient
                int divideBy = randomInt(quotient, numRange);
                //generate the dividend
                int dividend = quotient * divideBy;
                //add the display question
                displayQuestion = dividend + " \u00f7 "
                        + divideBy +
                        " = ?";
                //the quotient is the answer
                answer = quotient;
                showComputedOptions(gameMode, dividend, divideBy, answer);
                break;

            case 4:
                //This operation will compare two numbers between 0 and the number range.
                //***************Actual Game Starts Here**************
                num1 = randomInt(0, numRange);
                num2 = randomInt(0, numRange);

                String answerSign = "";

                if (num1 == num2) {
                    //if both numbers are equal the sign is =
                    answerSign = "=";
                } else if (num1 < num2) {
                    //if the first number is less than the second, the sign is <
                    answerSign = "<";
                } else if (num1 > num2) {
                    //if the first number is greater than the second, the sign is >
                    answerSign = ">";
                }

                //Display the question
                displayQuestion = num1 + "  __  " + num2;
                //add the Answer to the method
                showComparisonOptions(answerSign);

                break;

            case 5:
                //this operation will deal with the Square of a number
                //***************Actual Game Starts Here**************
                answer = num1 * num1;
                //Display the question
                displayQuestion = num1 + "<sup><small>2</small></sup> = ?";
                //add the Answer to the method
                showComputedOptions(gameMode, num1, num2, answer);
                break;

            case 6:
                //this operation will deal with the Square Root of a square number
                //***************Actual Game Starts Here**************
                answer = num1;
                // The shown value is a perfect square, so the root is whole. For example, num1 = 4
                // shows √16 with answer 4.
                int squared = num1 * num1;
                //Display the question
                displayQuestion = "\u221a" + squared + " = ?";
                //add the Answer to the method
                showComputedOptions(gameMode, num1, num2, answer);
                break;

            case 7:
                //This operation will deal with a combination of addition and subtraction
                //***************Actual Game Starts Here**************
                String question = "";
                //Generate a random question
                int choice = randomInt(1, 2);

                if (choice == 1) {
                    //add and then subtract the second number
                    question = (num1 + num2) + num2 + " - " + num2;
                } else if (choice == 2) {
                    //add and then subtract the first number
                    question = (num1 + num2) + num1 + " - " + num1;
                }

                //Display the question
                displayQuestion = question + " = " + num1 + " + " + num2;
                // Both forms equal num1 + num2, so the statement is always right.
                showStatementOptions(true);
                break;

            case 8:
                // From case 8 on, each mode returns its own bitmap directly and skips the text
                // rendering at the end.
                ClockView clockView = new ClockView(this, quizImages[0].getWidth(),
                        quizImages[0].getHeight());
                Bitmap clockBitmap = clockView.renderClock(exactAnswer);
                // The clock's displayed time becomes the answer. The later and earlier times are
                // the wrong options.
                this.answer = clockView.getDisplayedTime();
                showTextOptions(this.answer, clockView.getLaterTime(), clockView.getEarlierTime());
                return clockBitmap;

            case 9:
                IntegerArithmeticView integerArithmeticView = new IntegerArithmeticView(
                        this, quizImages[0].getWidth(), quizImages[0].getHeight());
                Bitmap integerArithmeticBitmap =
                        integerArithmeticView.renderOperation(exactAnswer, numMin, numRange);
                showNumberOptions(integerArithmeticView.getResult());
                return integerArithmeticBitmap;

            case 10:
                ProfitLossView profitLossView = new ProfitLossView(this,
                        quizImages[0].getWidth(), quizImages[0].getHeight());
                Bitmap profitLossBitmap = profitLossView.renderProfitLoss(exactAnswer, numMin, numRange);
                showNumberOptions(profitLossView.getResult());
                return profitLossBitmap;

            case 11:
                showStatementOptions(exactAnswer);
                DecimalArithmeticView decimalArithmeticView = new DecimalArithmeticView(
                        this, quizImages[0].getWidth(), quizImages[0].getHeight());
                return decimalArithmeticView.renderQuestion(exactAnswer, numMin, numRange);

            case 12:
                showStatementOptions(exactAnswer);
                // The kind of fraction question depends on the minimum number
                if (numMin == 0) {
                    FractionCard fractionCard = new FractionCard(this,
                            quizImages[0].getWidth(), quizImages[0].getHeight());
                    return fractionCard.renderFraction(exactAnswer);
                } else if (numMin == 11) {
                    CompareFractionCard compareCard = new CompareFractionCard(this,
                            quizImages[0].getWidth(), quizImages[0].getHeight());
                    return compareCard.renderCompare(exactAnswer);
                } else if (numMin == 51) {
                    FractionView fractionView = new FractionView(this,
                            quizImages[0].getWidth(), quizImages[0].getHeight());
                    return fractionView.renderFraction(exactAnswer, 1, 10);
                } else {
                    FractionView fractionView = new FractionView(this,
                            quizImages[0].getWidth(), quizImages[0].getHeight());
                    return fractionView.renderFraction(exactAnswer, 11, 20);
                }

            case 13:
                showStatementOptions(exactAnswer);
                PowerLawView powerLawView = new PowerLawView(this,
                        quizImages[0].getWidth(), quizImages[0].getHeight());
                return powerLawView.renderPowerLaw(exactAnswer, numMin, numRange);
        }

        //Render the question text as a bitmap
        return renderSpanned(Html.fromHtml(displayQuestion), Color.BLACK, 1, 30);
    }
}
