/*
 * Press-and-hold button that drives the shared RecordMp3Manager. A press checks the audio
 * permission, and recording starts only if the button is still held when permission is granted.
 * Moving reports whether the touch x is beyond slideThreshold, and release stops recording or,
 * beyond the threshold, cancels it. Recorder callbacks arrive through recordStateListener, which
 * updates the time label and level icon and ends a session by resetting state before calling
 * AudioRecorderListener. recordStarted ensures that stop or cancel is requested at most once per
 * press, whether release or the duration limit comes first.
 */
package com.ab.im.chat.view.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.ab.base.audio.RecordMp3Manager;
import com.ab.base.audio.RecordStateListener;
import com.ab.im.chat.R;
import com.ab.jimsdk.permissions.PermissionsUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class AudioRecorderButton extends AppCompatButton {

    private AudioRecorderListener recorderListener;

    /**
     * Last value given to applyState: 2 for recording started, 3 for inside the threshold, 4 for
     * beyond it, and 5 for reset.
     */
    private int state = 1;

    /**
     * Duration limit in milliseconds, 60.2 seconds.
     */
    private long maxDuration = 60200L;
    private TextView timeText;

    private ChangeStateListener changeStateListener;
    private VoicePlayingIcon voiceIcon;
    /**
     * True from press until release or resetState; the permission callback checks it because the
     * grant may arrive after the finger has lifted.
     */
    private boolean touching = false;
    /**
     * Result of the latest permission check; move and release handling do nothing unless it is
     * true.
     */
    private boolean permitted = false;
    /**
     * Set once a stop or cancel has been requested for the current press, and cleared on each new
     * press.
     */
    private boolean recordStarted = false;

    /**
     * One instance, registered with the manager singleton in the constructor.
     */
    private RecordStateListener recordStateListener = new RecordStateListener() {
        @Override
        public void onPrepare() {
        }

        @Override
        public void onDurationChanged(long duration) {
            LogUtil.dTag("AudioRecorderButton", "录制时间" + duration);
            updateTimeText(duration);
            // At the limit, recording is stopped once, and the flag keeps a later release from
            // stopping it again.
            if (duration >= maxDuration && !recordStarted) {
                recordStarted = true;
                RecordMp3Manager.getInstance().stopRecording();
            }
        }

        @Override
        public void onStart() {
            LogUtil.dTag("AudioRecorderButton", "录制开始");
        }

        // A stop is reported as an end that was not too short, while onTooShort reports the same
        // end with tooShort true.
        @Override
        public void onStop() {
            LogUtil.dTag("AudioRecorderButton", "录制取消");
            notifyRecordEnd(false);
        }

        @Override
        public void onFileSaved(String filePath) {
            LogUtil.dTag("AudioRecorderButton", "录制完成路径：" + filePath);
            // State is reset before the path is handed over, so the listener already sees state 5.
            resetState();
            if (null != recorderListener) {
                recorderListener.onRecordFinished(filePath);
            }
        }

        @Override
        public void onError() {
            LogUtil.dTag("AudioRecorderButton", "录制错误");
            notifyError();
        }

        @Override
        public void onTooShort() {
            LogUtil.dTag("AudioRecorderButton", "录制时间太短");
            notifyRecordEnd(true);
        }

        @Override
        public void onLevelChanged(int level) {
            if (null != voiceIcon) {
                voiceIcon.updateHeights(level);
            }
        }
    };

    private void updateTimeText(long time) {
        if (timeText != null) {
            // Example: 65000 ms is shown as "• 01:05".
            String show = TimeUtils.millis2String(time, "mm:ss");
            timeText.setText("• " + show);
        }
    }

    /**
     * A pixel distance from the dp_140 resource, compared with the touch x measured from the
     * view's left edge.
     */
    private int slideThreshold;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }


    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecordMp3Manager.getInstance().setListener(recordStateListener);
        slideThreshold = this.getResources().getDimensionPixelSize(R.dimen.dp_140);
    }

    private void notifyPermissionDenied() {
        resetState();
        if (recorderListener != null) {
            recorderListener.onPermissionDenied();
        }
    }

    /**
     * Like the other notify helpers, this resets state before calling the listener, and it
     * tolerates a missing listener.
     */
    private void notifyRecordEnd(boolean tooShort) {
        resetState();
        if (recorderListener != null) {
            recorderListener.onRecordEnd(tooShort);
        }
    }

    private void notifyError() {
        resetState();
        if (recorderListener != null) {
            recorderListener.onError();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            touching = true;
            recordStarted = false;
            // The grant may come back later, so onGranted starts recording only while touching is
            // still true.
            PermissionsUtils.checkAudioPermission(new PermissionsUtils.PermissionsCallback() {
                @Override
                public void onDenied() {
                    permitted = false;
                    notifyPermissionDenied();
                }

                @Override
                public void onGranted(@NonNull List<String> permissions) {
                    permitted = true;
                    if (touching) {//异步顺序执行
                        applyState(2);
                        RecordMp3Manager.getInstance().startRecording();
                    }
                }
            });
            // Returning true claims the gesture, so the move and release events that follow reach
            // this view.
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (permitted && touching) {
                // This runs on every move event, so the state listener is called again even when
                // the state has not changed.
                if (event.getX() > slideThreshold && event.getX() > 0) {
                    applyState(4);
                } else {
                    applyState(3);
                }
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // Without permission, or after the duration limit already stopped recording, a release
            // does nothing to the recorder.
            if (permitted && !recordStarted) {
                recordStarted = true;
                // Release position uses slideThreshold, as during move, to choose cancel
                // over stop.
                if (event.getX() > slideThreshold) {
                    RecordMp3Manager.getInstance().cancelRecording();
                } else {
                    RecordMp3Manager.getInstance().stopRecording();
                }
            }
        }

        // Move and release also fall through to the default button handling.
        return super.onTouchEvent(event);
    }


    private void applyState(int state) {
        this.state = state;
        if (changeStateListener != null) {
            changeStateListener.onStateChanged(state);
        }
    }

    /**
     * Clearing touching here also stops a pending permission grant from starting a recording.
     */
    private void resetState() {
        touching = false;
        applyState(5);
    }


    public void setAudioFinishRecorderListener(AudioRecorderListener listener) {
        this.recorderListener = listener;
    }

    public void setChangeStateListener(ChangeStateListener listener) {
        this.changeStateListener = listener;
    }

    public interface ChangeStateListener {
        void onStateChanged(int state);
    }

    /**
     * Receives the saved file path, an end flagged as too short or not, an error, or a denied
     * permission.
     */
    public interface AudioRecorderListener {
        void onRecordFinished(String fileUri);

        void onRecordEnd(boolean tooShort);

        void onError();

        void onPermissionDenied();
    }


    /**
     * The icon receives each recorder level through updateHeights.
     */
    public void setVoiceImage(VoicePlayingIcon icon) {
        voiceIcon = icon;
    }

    /**
     * Sets the label that shows elapsed recording time as mm:ss.
     */
    public void setVoiceLength(TextView lengthText) {
        this.timeText = lengthText;
    }
}
