/*
 * Records microphone audio to an MP3 file in the app cache and reports each stage to one
 * RecordStateListener. startRecording requests transient audio focus, creates the file, starts the
 * recorder and a Timer that samples volume and elapsed time every 100 ms. stopRecording and
 * cancelRecording cancel that timer, stop the recorder and give focus back. Listener callbacks go
 * through one Handler, so they run on the looper of the thread that built the instance. The file
 * path, start time and recording flag are shared fields that startRecording sets and the stop
 * methods read.
 */
package com.ab.base.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ab.lame.MP3Recorder;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MP3 录音管理：录音、音频焦点处理及状态回调
 */
public class RecordMp3Manager {
	private MP3Recorder recorder;
	private String filePath;
	private RecordStateListener listener;

	/**
	 * Level updates arrive as message what 1 carrying a boxed Integer, and every other callback is
	 * posted as a Runnable. Returning false lets Handler.handleMessage run as well. This
	 * constructor binds to the creating thread's Looper, so getInstance must first be called on a
	 * thread that has one, such as the main thread.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == 1 && listener != null)
			{
				listener.onLevelChanged((Integer) msg.obj);
			}
			return false;
		}
	});

	/**
	 * startRecording resets this, and stopRecording measures the recording length from it.
	 */
	private long startTime = System.currentTimeMillis();
	/**
	 * A cancelled java.util.Timer cannot schedule again, which is why startRecording builds a new
	 * one for each recording.
	 */
	private Timer timer = new Timer();

	private void cancelTimer(){
		if (timer!=null){
			timer.cancel();
		}
	}

	/**
	 * Picks the outcome by elapsed time. Stopping 1200 ms after the start reports onTooShort.
	 * Stopping 2000 ms after the start posts onFileSaved with the path 200 ms later. The path is
	 * returned in both cases.
	 */
	public synchronized String stopRecording()
	{
		cancelTimer();
		if (recorder != null)
		{
			try
			{
				recorder.stopRecording();
			}
			catch (Exception e)
			{
				// A failure while stopping is only logged, so the outcome callback and the focus
				// release still run.
				e.printStackTrace();
			}
			if (System.currentTimeMillis() - startTime <= 1500L)
			{
				notifyTooShort();
			}
			else
			{
				notifyFileSaved(filePath);
			}
		}
		else
		{
			// If no recorder has been created yet, only onStop is reported.
			notifyStop();
		}
		recording = false;
		abandonAudioFocus();
		return filePath;
	}

	public boolean recording = false;
	public synchronized void cancelRecording()
	{
		cancelTimer();
		if (recorder != null)
		{
			try
			{
				recorder.stopRecording();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// deleteOnExit only marks the file for removal when the JVM shuts down, so the file
			// stays in the cache directory until then.
			new File(filePath).deleteOnExit();
			notifyStop();
		}
		recording = false;
		abandonAudioFocus();
	}

	private static RecordMp3Manager instance = null;
	public static RecordMp3Manager getInstance() {
		if (instance == null) {
			instance = new RecordMp3Manager();
		}
		return instance;
	}

	public void setListener(RecordStateListener listener) {
		this.listener = listener;
	}

	/**
	 * The steps run in a fixed order: focus, onPrepare, file, recorder, onStart, start, timing. A
	 * failure at any step abandons focus and reports onError. An early return leaves recording
	 * false.
	 */
	public void startRecording()
	{
		try
		{
			requestAudioFocus();
			notifyPrepare();
			try
			{
				filePath = createCacheFile();
			}
			catch (IOException e)
			{
				e.printStackTrace();
				abandonAudioFocus();
				notifyError();
				return;
			}
			if (TextUtils.isEmpty(filePath))
			{
				abandonAudioFocus();
				notifyError();
				return;
			}
			recorder = new MP3Recorder(new File(filePath));// 录音的工具类，核心是通过 mp3lame 进行录音
			notifyStart();
			recorder.startRecording();
			startTime = System.currentTimeMillis();
			recording = true;
			timer = new Timer();
			// Runs on the Timer's own thread, first at once and then every 100 ms. Level and
			// duration are sent through the handler, so listener methods never run on this thread.
			// Both are reported only while a listener is set.
			final TimerTask task = new TimerTask() {
				@Override
				public void run() {
					int level = recorder.getVolume();
					if (listener != null) {
						long duration = System.currentTimeMillis() - startTime;
						notifyDuration(duration);
						sendLevel(level);
					}
				}
			};
			timer.schedule(task, 0, 100);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			abandonAudioFocus();
			notifyError();
		}
	}

	/**
	 * 录音文件目录
	 */
	public String createCacheFile() throws IOException
	{
		// Names the file after the current epoch milliseconds, so a time value N gives "N.mp3" in
		// the app cache directory. Two calls in the same millisecond resolve to the same file, and
		// the existing file is reused.
		long nowTime = System.currentTimeMillis();
		File file = new File(Utils.getApp().getApplicationContext().getCacheDir(), nowTime + ".mp3");
		if (!file.exists())
		{
			file.createNewFile();
		}
		return file.getPath();
	}

	/**
	 * 语音停止回调
	 */
	private void notifyStop()
	{
		if (listener != null)
		{
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					listener.onStop();
				}
			});
		}
	}

	/**
	 * 语音录制错误回调
	 */
	private void notifyError()
	{
		// Checks listener inside the posted Runnable, so an error with no listener set is skipped.
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (listener != null)
				{
					listener.onError();
				}
			}
		});
	}

	/**
	 * 语音文件保存回调
	 */
	private void notifyFileSaved(final String path)
	{
		if (listener != null)
		{
			// Unlike the other callbacks, which are posted at once, onFileSaved is delayed by 200
			// ms.
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					listener.onFileSaved(path);
				}
			}, 200);
		}
	}

	/**
	 * 语音开始录制回调
	 */
	private void notifyStart()
	{
		if (listener != null)
		{
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					listener.onStart();
				}
			});
		}
	}

	/**
	 * 录音准备工作，用于 UI 处理
	 */
	private void notifyPrepare()
	{
		if (listener != null)
		{
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					listener.onPrepare();
				}
			});
		}
	}

	/**
	 * 语音录制太短回调
	 */
	private void notifyTooShort()
	{
		if (listener != null)
		{
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					listener.onTooShort();
				}
			});
		}
	}

	/**
	 * 录音中等级回调，通过 handler 发送到其线程中处理
	 */
	private void sendLevel(int msg) {
		Message message = new Message();
		message.what = 1;
		message.obj = msg;
		handler.sendMessage(message);
	}

	/**
	 * 录音持续时间
	 */
	private void notifyDuration(final long duration)
	{
		// The listener is not checked here. The timer task calls this only after it has checked
		// for a listener.
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onDurationChanged(duration);
			}
		});
	}


	/**
	 * 录音时禁止后台音乐播放
	 */
	private AudioManager audioManager;
	/**
	 * Fetched lazily from the application context, so it holds no Activity.
	 */
	private AudioManager getAudioManager() {
		if (audioManager == null){
			synchronized (this) {
				if (audioManager == null) {
					audioManager = (AudioManager) Utils.getApp().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
				}
			}
		}
		return audioManager;
	}

	/**
	 * True while focus is taken to be held. requestAudioFocus and abandonAudioFocus read it to
	 * avoid repeating the system call.
	 */
	private boolean focusHeld; // 伪锁标志位

	private AudioManager.OnAudioFocusChangeListener focusListener =
			new AudioManager.OnAudioFocusChangeListener() {
				@Override
				public void onAudioFocusChange(int focus) {
					// Each loss type clears the flag and each gain type sets it, before the
					// matching abandon or request call runs.
					switch (focus) {
						case AudioManager.AUDIOFOCUS_LOSS:
							// 完全失去焦点(同时多个APP播放音频时), 需清除 “焦点持有标志”
							focusHeld = false;
							abandonAudioFocus();
							break;
						case AudioManager.AUDIOFOCUS_GAIN:
							focusHeld = true;
							requestAudioFocus();
							break;
						case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
							focusHeld = false;
							abandonAudioFocus();
							break;
						case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
							focusHeld = false;
							abandonAudioFocus();
							break;
						case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
							focusHeld = true;
							requestAudioFocus();
							break;
						case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
							focusHeld = true;
							requestAudioFocus();
							break;
					}
				}
			};

	private void requestAudioFocus() {
		if (!focusHeld) {
			// Transient gain on the music stream asks other apps to pause their playback while
			// recording.
			int result = getAudioManager().requestAudioFocus(
					focusListener,
					AudioManager.STREAM_MUSIC,              //音乐
					AudioManager.AUDIOFOCUS_GAIN_TRANSIENT  //短暂性获得焦点 暂停其他音乐
			);
			// 1 is AUDIOFOCUS_REQUEST_GRANTED. If the request is refused, the flag stays false and
			// the next start asks again.
			if (result == 1) {
				focusHeld = true;
			}
		}
	}

	private void abandonAudioFocus() {
		if (focusHeld) {
			getAudioManager().abandonAudioFocus(focusListener);
			focusHeld = false;
		}
	}

}
