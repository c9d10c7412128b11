/*
 * Holds app-wide speech, sound and preference state shared by the screens. initialize must run
 * before speak or loadSound: it reads preferences, creates the text-to-speech engine and calls
 * initSound to create the SoundPool. The speak style and the auto-speak flag are stored in the
 * default SharedPreferences. The fields cache the last value read, and the setters write
 * preferences without touching the fields.
 */
package com.pelrivex.mathsforall;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class MyApplication extends Application {
	TextToSpeech tts;

	/**
	 * This default is replaced by initialize, which reads the preference; a missing key yields 0,
	 * not 1.
	 */
	int speakStyle = 1;
	boolean autoSpeak = true;
	boolean inputEnabled = true;

	boolean soundEnabled= true;
	private int soundId;
	private SoundPool soundPool;
	AudioManager audioManager;

	float savedVolume;
	int priority;
	float maxVolume;
	float volume;

	boolean soundPlayed = false;
	boolean soundLoaded = false;
	boolean speakReady = true;

	boolean moreAppsEnabled;


	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	/**
	 * Rereads the stored value on every call and returns 0 when it was never saved.
	 */
	public int getSpeakStyle() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
        speakStyle = prefs.getInt("Speak_Style", 0);
		return speakStyle;
	}

	public boolean isAutoSpeak() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		autoSpeak = prefs.getBoolean("auto_speak", true);
		return autoSpeak;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	public void initialize(){
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The language is set only once the engine reports ready; speak calls before then may not
		// use the device locale. The engine of an earlier call is shut down first.
		if (tts != null) tts.shutdown();
		// onInit sets the device locale without checking status, so it also runs when engine setup
		// reports failure.
		tts=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				tts.setLanguage(Locale.getDefault());
			}});
		speakStyle = getSpeakStyle();
		autoSpeak = isAutoSpeak();

		soundEnabled = prefs.getBoolean("SOUND", true);
		moreAppsEnabled = prefs.getBoolean("MoreAPPS", true);
		initSound();
	}

	public void initSound(){
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// These levels are in the stream's volume-index units as reported by AudioManager.
		savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volume = maxVolume;
		priority = 0;

		// Up to ten sounds may play at once on the music stream. The pool of an earlier call is
		// released first.
		if (soundPool != null) soundPool.release();
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// Loads finish asynchronously. The listener plays at once, so each loadSound call ends in
		// playback of the newly loaded sound. soundLoaded stays true after the first load.
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool sp, int sid, int status) {
				soundLoaded = true;
				playSound();
			}
		});
	}

	public void loadSound(int resId){
		if (!soundEnabled) return;
		if (resId<=0) return;
		// soundId keeps only the latest load, and playSound always plays that one.
		soundId = soundPool.load(this, resId, 1);
	}

	public void playSound(){
		if (soundLoaded){
			soundPool.play(soundId, volume, volume, 1, 0, 1f);
			soundPlayed = true ;
		}
	}

	public void setSpeakStyle(int style) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor=prefs.edit();
        prefsEditor.putInt("Speak_Style", style);
        // apply writes in the background. The speakStyle field keeps its old value until
        // getSpeakStyle or initialize reads it again.
        prefsEditor.apply();
	}

	public void setAutoSpeak(boolean autoSpeak) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor=prefs.edit();
        prefsEditor.putBoolean("auto_speak", autoSpeak);
        prefsEditor.apply();
	}

	public void speak(String text) {
		if(!soundEnabled) return;
		// QUEUE_ADD places the text behind any utterance still playing, so rapid calls are spoken
		// in order. tts exists only after initialize.
		tts.speak(text, TextToSpeech.QUEUE_ADD, null);
	}
}
