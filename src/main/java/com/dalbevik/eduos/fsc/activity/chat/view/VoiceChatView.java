/*
 * Binds a voice-message row in the chat list. It shows the clip length as text and as bubble
 * width, plays the recorded file from the voice directory on tap, and opens the message dialog on
 * long press. A tap resets the shared MediaPlayer, picks an audio stream from a stored setting,
 * and starts a Timer that checks every 500 ms whether the player is playing and posts a frame
 * number to an AudioAnimationHandler. The handler swaps the bubble icon among three frames, or
 * shows the idle icon for code 3. The player, timer, frame index and handler are fields shared by
 * all bubbles this object binds, so a new tap stops the previous animation before starting its
 * own.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSettingGetCmd;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.view.ChatLongOnclickDialog;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSettingVO;

import java.util.Timer;
import java.util.TimerTask;

public class VoiceChatView extends AChatView {
    /**
     * One player is reused for every tap and reset before each new source, so tapping another
     * bubble replaces the clip that is playing; stopAudio stops it from outside.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * Last frame sent, kept across taps, so a new playback resumes the 0, 1, 2 cycle where the
     * previous one left off.
     */
    private int index = 1;
    /**
     * Handler of the bubble now animating; replaced on each tap after the old one has been told to
     * show its idle icon.
     */
    private AudioAnimationHandler audioAnimationHandler = null;

    @Override
    public void setContent(final ChatViewAdapter.ViewHolder viewHolder, final FscChatRecorderVO messageVO) {
        final String voicePath = BbiUtils.getVoicePath();
        // Read once per bind and captured by the click listener, so a changed setting takes effect
        // only after the row is bound again; a null result falls through to the ring stream.
        final FscSettingVO earpieceSet = (FscSettingVO) Scheduler.syncSchedule(new LcFscSettingGetCmd(1, "EARPIECE"));
        if(null != viewHolder.voice) {
            final FscSessionVO sessionVO = super.getSessionVO();
            viewHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongOnclickDialog mChatLongOnclickDialog = new ChatLongOnclickDialog(context, R.style.NoTitleDialog, messageVO,sessionVO);
                    mChatLongOnclickDialog.show();
                    // Returning true consumes the long press, so lifting the finger does not also
                    // deliver the click and start playback.
                    return true;
                }
            });
            viewHolder.voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The animation starts before the player is prepared; its first ticks see a
                    // player that is not yet playing, send the idle code, and keep the timer
                    // running because nothing has played yet.
                    playAudioAnimation((ImageView) v, mediaPlayer, messageVO);
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(voicePath + "/" + messageVO.getMessage());
                        // Any non-zero value routes playback to the voice-call stream, while zero
                        // or no stored setting uses the ring stream; the stream type has to be set
                        // before prepare to apply.
                        if(null != earpieceSet && earpieceSet.getValue() != 0) {
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                        }else{
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                        }
                        mediaPlayer.prepare();
                    } catch (Exception e) {
                        // Errors from setting the source or preparing are printed and not
                        // rethrown.
                        e.printStackTrace();
                    }
                    mediaPlayer.start();
                }
            });
        }

        // A missing or zero length is written back to the message as 1, so the row shows at least
        // "1s".
        if(null == messageVO.getVoiceLength() || 0 == messageVO.getVoiceLength()) {
            messageVO.setVoiceLength(1);
        }
        viewHolder.time.setText(messageVO.getVoiceLength() + "s");
        // The bubble gets 10 pixels per second over a 400-pixel base: a 5-second clip has a
        // minimum width of 5*10+400 = 450.
        viewHolder.voice.setMinimumWidth(messageVO.getVoiceLength()*10 + 400);
        doUnreadBar(viewHolder, messageVO);
        viewHolder.headIcon.setTag(user.getId());
    }

    @Override
    public void setComponent(final ChatViewAdapter.ViewHolder viewHolder, View convertView) {
        // Only incoming messages carry a sender name, so only their layout is searched for the
        // name views, which are then made visible.
        if(viewHolder.isComingMsg) {
            viewHolder.name = (TextView) convertView.findViewById(R.id.chat_name);
            viewHolder.nameRemark = (TextView) convertView.findViewById(R.id.chat_name_remark);
            viewHolder.name.setVisibility(View.VISIBLE);
        }
        viewHolder.voice = (ImageView) convertView.findViewById(R.id.chat_voice);
        viewHolder.time = (TextView) convertView.findViewById(R.id.time);
    }

    /**
     * 播放音频动画
     *
     */
    private void playAudioAnimation(final ImageView imageView, final MediaPlayer mediaPlayer, FscChatRecorderVO messageVO) {
        // Cancels any running animation first, so the previous timer stops posting frames to the
        // shared index and handler.
        stopTimer();
        mTimer = new Timer();
        // Tells the previous bubble's handler to show its idle icon before the field is pointed at
        // the new bubble.
        if (null != audioAnimationHandler) {
            Message msg = new Message();
            msg.what = 3;
            audioAnimationHandler.sendMessage(msg);
        }
        // The current user's own messages get right-side icons (isLeft false); everyone else's get
        // left-side icons.
        if(messageVO.getCreatedBy().equals(user.getId())) {
            audioAnimationHandler = new AudioAnimationHandler(imageView, false);
        } else {
            audioAnimationHandler = new AudioAnimationHandler(imageView, true);
        }
        mTimerTask = new TimerTask() {
            // Stays false until the player is seen playing, so the timer keeps polling through the
            // gap before start and cancels itself only after a playback has actually ended.
            public boolean hasPlayed = false;

            @Override
            public void run() {
                if (mediaPlayer.isPlaying()) {
                    hasPlayed = true;
                    // Cycles 1, 2, 0, 1 and so on; from 2 the next frame is (2+1)%3 = 0.
                    index = (index + 1) % 3;
                    Message msg = new Message();
                    msg.what = index;
                    // Sent from the Timer thread; the handler was created in the click listener,
                    // so its messages run on the UI thread, where the ImageView may be changed.
                    audioAnimationHandler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = 3;
                    audioAnimationHandler.sendMessage(msg);
                    if (hasPlayed) {
                        stopTimer();
                    }
                }
            }
        };
        // First tick runs at once, then every 500 ms.
        mTimer.schedule(mTimerTask, 0, 500);
    }

    /**
     * 停止Timer
     */
    private void stopTimer(){
        // Does nothing when no timer exists; both fields are nulled so the next playback starts
        // with fresh objects.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    public void stopAudio() {
        mediaPlayer.stop();
    }

    /**
     * Turns message codes into icons for one bubble: 0, 1 and 2 show the three animation frames,
     * and any other code shows the idle icon.
     */
    class AudioAnimationHandler extends Handler {

        ImageView imageView;
        boolean isLeft = false;

        public AudioAnimationHandler(ImageView imageView, boolean isLeft) {
            this.imageView = imageView;
            this.isLeft = isLeft;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    imageView.setImageResource(isLeft ? R.drawable.voice_ico_left1 : R.drawable.voice_ico_right1);
                    break;
                case 1:
                    imageView.setImageResource(isLeft ? R.drawable.voice_ico_left2 : R.drawable.voice_ico_right2);
                    break;
                case 2:
                    imageView.setImageResource(isLeft ? R.drawable.voice_ico_left3 : R.drawable.voice_ico_right3);
                    break;
                default:
                    // Idle icon: the left side reuses its third frame, while the right side has a
                    // separate resource.
                    imageView.setImageResource(isLeft ? R.drawable.voice_ico_left3 : R.drawable.voice_ico_right);
                    break;
            }
        }
    }
}
