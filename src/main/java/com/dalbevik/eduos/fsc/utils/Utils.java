/*
 * Collects static helpers shared across the app: stream copying, string and phone checks, a sort
 * letter for contact lists, a background check, and navigation into detail, web and hybrid pages.
 * navDetailInformation and doResult run linkman commands synchronously through Scheduler on the
 * calling thread, then use the result to pick which screen to start. doResult acts only on request
 * code 1 and treats the returned data as a scanned JSON payload.
 */
package com.dalbevik.eduos.fsc.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.dalbevik.eduos.fsc.activity.DetailFriendActivity;
import com.dalbevik.eduos.fsc.activity.DetailNonFriendActivity;
import com.dalbevik.eduos.fsc.activity.FscCordovaActivity;
import com.dalbevik.eduos.fsc.activity.WebPaperActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscUserGetCmd;
import com.dalbevik.eduos.fsc.handle.CharacterParser;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.elos.fsc.mina.code.Constants;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * Copies in 1024-byte chunks until read returns -1. The first exception ends the copy and is
     * not passed to the caller, and neither stream is closed here, so the caller keeps ownership
     * of both.
     */
    public static void CopyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1)
                    break;
                os.write(bytes, 0, count);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 判断字符串是否为空，或 trim 后是否为空
     */
    public static boolean isEmpty(String content) {
        return (content == null || content.trim().isEmpty());
    }

    /**
     * 验证手机号码是否正确
     */
    public static boolean matchMobile(String telNum) {
        // Accepts exactly 11 digits whose first two are 13, 15 or 18; for example "13812345678"
        // matches, while "12812345678" or a 10-digit number does not.
        String expMobile = "^((13[0-9])|(15[0-9])|(18[0-9]))\\d{8}$";
        Pattern p = Pattern.compile(expMobile, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(telNum);
        return m.matches();
    }

    /**
     * 获取首字母
     *
     * @return 단어의 첫 글자
     */
    public static String getLetter(String memo) {
        // "#" is the bucket for null or empty input and for any text whose converted form does not
        // begin with a Latin letter.
        String letter = "#";
        if (memo == null || "".equals(memo)) {
            return letter;
        }

        CharacterParser characterParser = CharacterParser.getInstance();
        String pinyin = characterParser.getSelling(memo);
        // Only the first character of the getSelling result is used, upper-cased, so a result
        // starting with "z" gives "Z" while a leading digit or symbol falls through to "#".
        String sortString = pinyin.substring(0, 1).toUpperCase();
        if (sortString.matches("[A-Z]")) {
            letter = sortString.toUpperCase();
        }
        return letter;
    }

    /**
     * Returns false for a null context or when no running process has this app's package name;
     * otherwise only the first matching process entry decides the answer.
     */
    public static boolean isBackground(Context context) {
        boolean isInBackground = false;
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> runningTaskInfoList = activityManager
                    .getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo t : runningTaskInfoList) {
                if (!t.processName.equals(context.getPackageName()))
                    continue;
                // The process counts as background only when its importance equals 400; any other
                // value leaves the result false.
                if (t.importance == 400)
                    isInBackground = true;
                break;
            }
        }
        return isInBackground;
    }

    public static void navDetailInformation(Context context, NoFriendModel noFriendModel) {
        Long userId = noFriendModel.getId();

        // 根据用户 id 在联系人列表查询是否存在
        List<FscLinkmanVO> linkmanVOList = (List<FscLinkmanVO>) Scheduler.syncSchedule(new LcLinkmanListCmd(1));
        boolean isFriend = false;
        // Uses equals rather than == so boxed Long ids compare by value; the first match ends the
        // scan.
        for (FscLinkmanVO lkVO : linkmanVOList) {
            Long linkmanId = lkVO.getId();
            if (userId.equals(linkmanId)) {
                isFriend = true;
                break;
            }
        }

        Intent intent;
        //如果不是联系人，打开非联系人详情页
        if (!isFriend) {
            Integer linkUserType = noFriendModel.getUserType();
            boolean linkIsTeacher = Constants.USER_TYPE_TEACHER.equals(linkUserType);

            boolean isTeacher = FscApp.instance.getMaUser().isTeacher();
            if (!isTeacher && !linkIsTeacher) {
                //判断是另外一方是不是老师，如果登录人是学生，且非联系列表中的人不是老师，则展示发送添加朋友操作
                noFriendModel.setNonType("NON_FRIEND_APPLY");
            } else {
                // Reached when either side is a teacher, for example a student viewing a teacher
                // or a teacher viewing anyone.
                noFriendModel.setNonType("NON_FRIEND_SEND");
            }

            intent = new Intent(context, DetailNonFriendActivity.class);
            noFriendModel.setId(userId);
            // Non-friends get the whole model as the "model" extra, while friends get only the
            // "id" extra, so the two detail screens read different extras.
            intent.putExtra("model", noFriendModel);
        } else {
            intent = new Intent(context, DetailFriendActivity.class);
            intent.putExtra("id", userId);
        }

        context.startActivity(intent);
    }

    public static void openWebPaper(Context context, String title, String url, String shareCover) {
        Intent intent = new Intent(context, WebPaperActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("shareCover", shareCover);
        context.startActivity(intent);
    }

    /**
     * 打开混合页
     */
    public static void openCordorva(Context context, String url, String pageCode) {
        Intent intent = new Intent(context, FscCordovaActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("pageCode", pageCode);
        context.startActivity(intent);
    }

    /**
     * Only requestCode 1 together with RESULT_OK is handled; every other code or result is
     * ignored.
     */
    public static void doResult(int requestCode, int resultCode, Intent data, Context context) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The "result" extra is parsed as a JSON object whose "value" field becomes a
                    // Long id; a parse failure or non-numeric value is caught below and only
                    // logged.
                    String scanResult = data.getExtras().getString("result");
                    try {
                        JSONObject jsonObject = new JSONObject(scanResult);
                        Object value = jsonObject.get("value");
                        if (value != null) {
                            Long id = Long.valueOf(value.toString());
                            // When the id is already a local linkman, the friend detail page opens
                            // at once.
                            FscLinkmanVO linkmanVO = (FscLinkmanVO) Scheduler.syncSchedule(new LcLinkmanGetCmd(id, Integer.valueOf(1)));
                            if (linkmanVO != null) {
                                //已经是联系人
                                Intent in = new Intent(context.getApplicationContext(), DetailFriendActivity.class);
                                in.putExtra("id", id);
                                context.startActivity(in);
                            } else {
                                //查询出用户基本信息才能显示
                                Scheduler.schedule(new FscUserGetCmd(id));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

}
