/*
 * Lazily created singleton that loads thirteen Music tracks from internal "music/" files into
 * public static fields, plus helpers to play, pause and dispose a given track. The Gdx audio and
 * files modules must be ready before getSounds is first called.
 */
package function;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public class Sounds {
	private static Sounds sounds;
	public static Music music_1;
	//music_3:bg
	public static Music music_3;
	public static Music music_4;
	public static Music music_5;
	public static Music music_6;
	public static Music music_7;
	public static Music music_8;
	public static Music music_9;
	public static Music music_10;
	public static Music music_11;
	public static Music music_12;
	public static Music music_13;
	public static Music music_14;
	
	//加锁保证线程同步
	public static Sounds getSounds(){
		// Locking on the class means concurrent first calls create only one instance. The
		// constructor is public, though, and every new Sounds reloads and reassigns all the static
		// fields.
		synchronized (Sounds.class){
			if(sounds==null)
				sounds= new Sounds();
		}
		return sounds;
	}

	public Sounds() {
		music_1 = Gdx.audio.newMusic(Gdx.files.internal("music/atk.mp3"));
		music_3 = Gdx.audio.newMusic(Gdx.files.internal("music/beijing.mp3"));
		music_4 = Gdx.audio.newMusic(Gdx.files.internal("music/buy_ok.mp3"));
		music_5 = Gdx.audio.newMusic(Gdx.files.internal("music/chuangsong.mp3"));
		music_6 = Gdx.audio.newMusic(Gdx.files.internal("music/get_blood.mp3"));
		music_7 = Gdx.audio.newMusic(Gdx.files.internal("music/get_gem.mp3"));
		music_8 = Gdx.audio.newMusic(Gdx.files.internal("music/get_key.mp3"));
		music_9 = Gdx.audio.newMusic(Gdx.files.internal("music/on_door.mp3"));
		music_10 = Gdx.audio.newMusic(Gdx.files.internal("music/role_die.mp3"));
		music_11 = Gdx.audio.newMusic(Gdx.files.internal("music/shut.mp3"));
		music_12 = Gdx.audio.newMusic(Gdx.files.internal("music/tawai.mp3"));
		music_13 = Gdx.audio.newMusic(Gdx.files.internal("music/tiemen_door.wav"));
		music_14 = Gdx.audio.newMusic(Gdx.files.internal("music/zoulu.mp3"));
	}


	/**
	 * Playback starts before looping and volume are applied. size is passed straight to setVolume,
	 * which libGDX treats as 0 to 1.
	 */
	public void playSound(Music  music,boolean isLooping,float size) {
		music.play();
		music.setLooping(isLooping);
		music.setVolume(size);
	}


	/**
	 * A disposed track cannot be played again, but its static field still refers to it, so it must
	 * be reloaded before reuse.
	 */
	public void release(Music  music) {
		music.dispose();
	}


	public void pause(Music  music) {
		music.pause();
	}
}
