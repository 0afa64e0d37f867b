package com.rennorex.begin.utils;

import android.media.MediaPlayer;
import android.os.AsyncTask;

public class VolumeFadeTask extends AsyncTask<Void, Void, Void> {
	// Sets the player's volume and starts playback in the background.

	private MediaPlayer player;
	private int volume; // in percent

	public VolumeFadeTask(MediaPlayer player, int volume) {
		this.player = player;
		this.volume = volume;
	}

	@Override
	protected Void doInBackground(Void... voids) {
		try {
			player.setVolume(volume / 100f, volume / 100f);
			player.start();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
