/*
 * Coordinates voice-message playback for a screen. It keeps the current item's id, path and
 * listener, hands the actual playback to the VoiceManager singleton, and turns VoiceManager events
 * into per-item callbacks. play registers this object with the activity lifecycle and the
 * proximity sensor, chooses speaker or earpiece output, then either stops the current item or
 * switches to a new one. During playback, proximity readings move output between speaker and
 * earpiece, and a connected headset suppresses this. When the observed activity is destroyed, the
 * sensor is unregistered, state is cleared, and VoiceManager and both singletons are released.
 */
package com.ab.base.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtil;

import java.lang.ref.WeakReference;

/**
 * 播放器调用 play 开始播放，调用 isPlaying() 获取状态
 * 管理播放状态，播放时点击音频停止播放，并发送接口回调。播放时点击另一个音频停止当前，并播放下一个
 * 对外监听 {@link VoicePlayListener}
 * @see VoiceManager
 */
public class VoicePlayer implements SensorEventListener, LifecycleObserver {
    private final String logTag = "VoicePlayer";
    /**
     * Returns null once the weak reference is cleared or after onDestroy.
     */
    private AppCompatActivity getActivity() {
        if (activityRef != null){
            return activityRef.get();
        }
        return null;
    }

    /**
     * Returns false until play has fetched the AudioManager. On API 23 and later, any listed
     * wired, USB, Bluetooth or BLE headset or speaker counts. Older versions only detect a wired
     * headset.
     */
    public boolean isHeadsetConnected() {
        if (audioManager == null){
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo device : devices) {
                final int type = device.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || type == AudioDeviceInfo.TYPE_USB_HEADSET
                        || type == AudioDeviceInfo.TYPE_BLE_HEADSET
                        || type == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                    return true;
                }
            }
            return false;
        } else {
            return audioManager.isWiredHeadsetOn();
        }
    }

    public boolean isPlaying() {
        return VoiceManager.getInstance().getState() == 2;
    }

    /**
     * Needs listener to be set. play calls this only after checking that.
     */
    public void stopWithNotify() {
        listener.onStop(currentId);
        VoiceManager.getInstance().stop();
    }

    /**
     * Routes audio to the earpiece and takes a proximity wake lock, so the screen turns off when
     * something is close. With nowPlay true, onPrepare is skipped because play is about to start
     * playback and send it itself.
     */
    public void setEarpieceMode(boolean nowPlay) {
        acquireWakeLock();
        if (audioManager == null) {
            return;
        }
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (nowPlay) {
            return;
        }
        if (listener != null) {
            listener.onPrepare(currentId);
        }
    }

    /**
     * Releases the wake lock first, so the screen stays on while the loudspeaker is used.
     */
    public void setSpeakerMode() {
        releaseWakeLock();
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Registers one bridge listener on VoiceManager, and getInstance is the only way to build this
     * object. After onDestroy, a new instance registers on a new VoiceManager.
     */
    private VoicePlayer() {
        VoiceManager.getInstance().addListener(new VoiceManager.VoicePlayListener() {
            @Override
            public void onStop(String id) {
                if (managerListener != null){
                    managerListener.onStop(id);
                }
            }

            @Override
            public void onProgress(int duration) {
                if (listener != null){
                    // Progress arrives on VoiceManager's background thread and is moved to the
                    // activity's UI thread before it reaches the listener.
                    activityRef.get().runOnUiThread(()-> dispatchProgress(duration));
                }
            }

            private void dispatchProgress(int duration){
                listener.onProgress(currentId, duration);
            }

            @Override
            public void onComplete(String id) {
                // For the item listener, completion is reported as onStop with the current id.
                if (listener!= null && currentId!=null){
                    listener.onStop(currentId);
                }
                if (managerListener!= null){ //  转让 managerListener
                    managerListener.onComplete(id);
                }
            }

            @Override
            public void onError() {
                if (listener!=null){
                    stopPlayback();
                }
            }
        });
    }

    private boolean sensorRegistered = false;

    private boolean proximityEnabled = true;

    /**
     * context must be an AppCompatActivity, because it is cast directly. While an item is playing,
     * calling again with the same listener and id stops it. A different listener or id stops the
     * old item, notifying its listener, and starts the new one. If something is playing but no
     * listener is held, the call returns without starting anything.
     */
    public void play(VoicePlayListener listener, String id, String path, Context context, boolean proximityEnabled){
        this.proximityEnabled = proximityEnabled;
        this.activityRef = new WeakReference<>((AppCompatActivity) context);
        if (getActivity()!=null){
            if (getActivity()!=null){
                getActivity().getLifecycle().addObserver(this);
            }

            if (audioManager == null){
                audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            }
            if (powerManager==null){
                powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            }

            registerSensor();
        }

        // With proximity enabled, playback starts on the loudspeaker so the sensor can switch it
        // later. With proximity disabled, it starts on the earpiece.
        if (proximityEnabled) {
            setSpeakerMode();
        } else {
            setEarpieceMode(true);
        }

        if (VoiceManager.getInstance().getState() == 2) {
            if (this.listener == null){
                return;
            }
            // The listener is compared by identity and the id by a null-safe equals, so two null
            // ids count as the same item.
            if (this.listener == listener && (id == null ? currentId == null : id.equals(currentId))) {
                stopWithNotify();
            } else {
                stopPlayback();
                this.currentId = id;
                this.listener = listener;
                this.currentPath = path;
                this.startPlaying(listener);
            }
        } else {
            this.listener = listener;
            this.currentId = id;
            this.currentPath = path;
            this.startPlaying(listener);
        }
    }

    /**
     * onPrepare fires before VoiceManager starts preparing, so the screen can show a loading state
     * until progress arrives.
     */
    public void startPlaying(VoicePlayListener listener) {
        listener.onPrepare(currentId);
        VoiceManager.getInstance().play(currentPath);
    }

    /**
     * Acts only while playing. The item listener gets onStop when one is set.
     */
    public void pause() {
        if (VoiceManager.getInstance().getState() == 2) {
            if (this.listener != null) {
                this.stopPlayback();
            } else {
                VoiceManager.getInstance().stop();
            }
        }
    }

    public void stopIfCurrent(String id) {
        if (id != null && id.equals(currentId)) {
            stopPlayback();
        }
    }

    public void stopPlayback() {
        if (listener != null) {
            listener.onStop(currentId);
        }
        VoiceManager.getInstance().stop();
    }


    private VoicePlayListener listener;
    private String currentId;
    private VoiceManager.VoicePlayListener managerListener;

    private String currentPath;

    private WeakReference<AppCompatActivity> activityRef;


    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private AudioManager audioManager;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    /**
     * Registers at most once until onDestroy resets the flag. The sensor manager and the proximity
     * sensor are looked up once and cached.
     */
    private void registerSensor() {
        if (getActivity() == null) {
            return;
        }
        if (sensorManager == null) {
            sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager == null) {
            return;
        }
        if (proximitySensor == null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
        if (!sensorRegistered) {
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            sensorRegistered = true;
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        LogUtil.dTag(logTag, "setScreenOff: 熄灭屏幕");
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, logTag);
        }
        // 10 * 60 * 1000 = 600000 ms, so the lock also expires by itself after ten minutes.
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
    }

    private void releaseWakeLock() {
        if (wakeLock != null) {
            // Each switch to the earpiece acquires the lock again. Turning off reference counting
            // lets a single release drop it however many acquires came before.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (audioManager == null){
            return;
        }
        if (isHeadsetConnected()){ // 佩戴耳机，不回调．也不设置音频播放模式，其他情况回调
            return;
        }
        // While playing, a reading at or above the sensor's maximum range means nothing is near.
        // For a sensor with a 5 cm range, a reading of 5 keeps the speaker and 0 moves to the
        // earpiece. With proximity disabled, every reading takes the earpiece branch. Moving to
        // the earpiece seeks to 0 and sends onStop and then onPrepare, so the item restarts from
        // the beginning.
        if (VoiceManager.getInstance().getState() == 2) {
            if (sensorEvent.values[0] >= proximitySensor.getMaximumRange() && proximityEnabled) {
                setSpeakerMode();
                LogUtil.dTag(logTag, "onSensorChanged: 外放");
            } else {
                VoiceManager.getInstance().seekTo(0);
                if(listener!=null){
                    listener.onStop(currentId);
                }
                setEarpieceMode(false);
                LogUtil.dTag(logTag, "onSensorChanged: 听筒");
                audioManager.setSpeakerphoneOn(false);
            }
        } else if (VoiceManager.getInstance().getState() != 1) {
            // Any state other than playing or preparing sends output back to the loudspeaker.
            setSpeakerMode();
        }
    }


    /**
     * Clearing instance and releasing VoiceManager means the next getInstance builds a new
     * VoicePlayer, which registers on a new VoiceManager.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if (wakeLock != null) {
            wakeLock = null;
        }
        if (activityRef != null) {
            activityRef = null;
        }
        sensorRegistered = false;
        listener = null;
        currentId = null;
        currentPath = null;
        instance = null;
        VoiceManager.getInstance().release();
        LogUtil.dTag(logTag, "onDestroy");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    /**
     * volatile together with the double check in getInstance makes concurrent first calls share
     * one instance.
     */
    private static volatile VoicePlayer instance = null;

    public static VoicePlayer getInstance() {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer();

                }
            }
        }
        return instance;
    }

    /**
     * Same as stopPlayback: the item listener gets onStop, then VoiceManager stops.
     */
    public void stop() {
        stopPlayback();
    }

    /**
     * Stops only when id equals the current item's id, and a null id never matches.
     */
    public void stopIfPlaying(String id) {
        stopIfCurrent(id);
    }
}
