/*
 * Main screen of four tabs on a ViewPager, with a hand-built tab bar whose texts and badges are
 * indexed by the TAB_ constants. onCreate sets up the "+" menu, the tabs and the initial badges,
 * schedules the version and web-resource checks, and opens a session if the intent carries one;
 * onNewIntent repeats that last step for later launches. initHandler registers handlers for named
 * messages covering badges, connection state in the title, kick-out logout, new-version prompts,
 * web-resource progress and scan results. Analytics page tracking follows currentItem through tab
 * changes and through the BaseActivity resume and pause callbacks.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.BuildConfig;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.SectionsPagerAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcSessionDelCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscCordovaGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscVersionGetCmd;
import com.dalbevik.eduos.fsc.fragments.MoreFragment;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.utils.HandleMsgCode;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.view.BadgeView;
import com.dalbevik.eduos.fsc.view.MainPopWindow;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.fsc.protobuf.FscVersionProtos;
import com.dalbevik.elos.persist.fsc.FscUserStatVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;
import com.nordavex.am.AmAgent;
import com.nordavex.am.adapter.AndFragmentAdapter;

import java.util.List;

/**
 * 主界面：消息、发现、通讯录、更多四个页签（SectionsPagerAdapter），页签角标，
 * 右上角“+”菜单（发起群聊、添加好友、扫一扫），被挤下线时退出登录，版本与网页资源更新。
 * 以 singleTask 启动；带 "sessionId" 启动时直接打开该会话。
 */
public class MainActivity extends BaseActivity {

    /**
     * 当前主界面，供其他页面作为 Intent 的 Context
     */
    public static MainActivity instance;

    /**
     * These are pager positions and also indices into tabTexts and tabBadges, whose length of 4
     * must match the adapter's page count.
     */
    private static final int TAB_CHAT = 0;
    private static final int TAB_FIND = 1;
    private static final int TAB_CONTACTS = 2;
    private static final int TAB_MORE = 3;

    private ViewPager viewPager;
    private SectionsPagerAdapter sectionsPagerAdapter;
    private TextView[] tabTexts = new TextView[4];
    private BadgeView[] tabBadges = new BadgeView[4];
    /**
     * The last selected page, used to pause analytics for the page being left before resuming the
     * new one.
     */
    private int currentItem = TAB_CHAT;

    private MainPopWindow popWindow;

    /**
     * 标题（应用名），断线时加上提示
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.main_activity);

        // 主界面没有返回
        hideLeftView();
        // Captured once, before any connection suffix is added. The connection handler always
        // rebuilds the title from this plain name instead of stacking suffixes.
        title = getTitle().toString();
        showRightView();
        setRightImg(R.drawable.add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created on the first tap and reused afterwards.
                if (popWindow == null) {
                    popWindow = new MainPopWindow(MainActivity.this);
                }
                popWindow.showPopupWindow(rightLayout);
            }
        });

        initTabs();

        // 通讯录：有待验证的好友申请时显示小圆点
        List<FscLinkmanVO> addLinkmanList = (List<FscLinkmanVO>) Scheduler.syncSchedule(new LcLinkmanListCmd(2));
        // Any pending entry sets -1; none sets 0, which clears the mark.
        tabBadges[TAB_CONTACTS].setBadgeCount(addLinkmanList.isEmpty() ? 0 : -1);
        updateFindBadge();

        // 检查新版本与网页资源
        Scheduler.schedule(new FscVersionGetCmd());
        Scheduler.schedule(new FscCordovaGetCmd());

        // Handles a session in the launch intent on cold start. onNewIntent handles launches while
        // the activity already exists.
        openSession(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest extras instead of the first
        // launch's.
        setIntent(intent);
        openSession(intent);
    }

    /**
     * 带会话ID进入时（联系人详情“发消息”、通知栏）切到消息页并打开该会话
     */
    private void openSession(Intent intent) {
        long sessionId = intent.getLongExtra("sessionId", 0L);
        // 0 is the missing-extra default, so ordinary launches open no session.
        if (sessionId != 0L) {
            // Switches without animation so the chat tab is underneath when the user returns from
            // the chat page.
            viewPager.setCurrentItem(TAB_CHAT, false);
            Intent chatIntent = new Intent(this, ChatActivity.class);
            chatIntent.putExtra("sessionId", sessionId);
            startActivity(chatIntent);
        }
    }

    private void initTabs() {
        viewPager = (ViewPager) findViewById(R.id.main_pager);
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(sectionsPagerAdapter);
        // 四个页面都保留，各页面在创建时登记的消息监听一直有效
        viewPager.setOffscreenPageLimit(3);

        LinearLayout tabBar = (LinearLayout) findViewById(R.id.main_tab_bar);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < tabTexts.length; i++) {
            // Inflated with the bar as parent for layout params but not attached; addView below
            // attaches it once it is wired.
            View tab = inflater.inflate(R.layout.main_tab_item, tabBar, false);
            tabTexts[i] = (TextView) tab.findViewById(R.id.main_tab_text);
            tabBadges[i] = (BadgeView) tab.findViewById(R.id.main_tab_badge);
            CharSequence pageTitle = sectionsPagerAdapter.getPageTitle(i);
            // Falls back to the section_more text when the adapter gives no title for a position.
            tabTexts[i].setText(pageTitle != null ? pageTitle : getString(R.string.section_more));
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps without smooth scrolling. This still fires onPageSelected, which
                    // recolours the tabs.
                    viewPager.setCurrentItem(position, false);
                }
            });
            tabBar.addView(tab);
        }

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The order matters: pause the old page, update currentItem, then resume the new
                // page, so analytics gets matched pause and resume calls for each fragment.
                AmAgent.onPause(new AndFragmentAdapter(getFragment(currentItem)));
                currentItem = position;
                AmAgent.onResume(new AndFragmentAdapter(getFragment(currentItem)));
                selectTab(position);
                // The More page is refreshed only while its fragment is attached to the activity.
                if (position == TAB_MORE && MoreFragment.getInstance().isAdded()) {
                    MoreFragment.getInstance().update();
                }
            }
        });
        // The listener does not fire for the initial page, so the first highlight is set here.
        selectTab(TAB_CHAT);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabTexts.length; i++) {
            // The selected tab is shown in action-bar blue and the others in grey.
            int color = (i == position) ? R.color.action_bar_blue : R.color.text_grey;
            tabTexts[i].setTextColor(getResources().getColor(color));
        }
    }

    private Fragment getFragment(int position) {
        return sectionsPagerAdapter.getItem(position);
    }

    /**
     * BaseActivity 的 onResume 调用：统计当前页签的页面
     */
    public void onFragmentResume() {
        AmAgent.onResume(new AndFragmentAdapter(getFragment(currentItem)));
    }

    /**
     * BaseActivity 的 onPause 调用
     */
    public void onFragmentPause() {
        AmAgent.onPause(new AndFragmentAdapter(getFragment(currentItem)));
    }

    /**
     * 发现页角标：教学圈未读 + 公告未读
     */
    private void updateFindBadge() {
        // When stats are missing, the badge is left as it is. Example: snsUndo 3 and noticeUnread
        // 2 show 5.
        FscUserStatVO userStatVO = fscApp.getMaUser().getFscUserStatVO();
        if (userStatVO != null) {
            tabBadges[TAB_FIND].setBadgeCount(userStatVO.getSnsUndo() + userStatVO.getNoticeUnread());
        }
    }

    @Override
    protected void initHandler() {
        // 消息页角标：ChatFragment 重新读库后发出未读总数
        BaseHandler sessionUnreadHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj must be an Integer total.
                tabBadges[TAB_CHAT].setBadgeCount((Integer) msg.obj);
            }
        };
        super.addHandler("FSC_SESSION_UNREAD_PATCH", sessionUnreadHandler);

        // 通讯录角标：3 有待验证的好友申请，4 没有
        BaseHandler linkUnreadHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // Any other what value leaves the badge unchanged.
                if (msg.what == HandleMsgCode.MAIN_TAB_BRADGE_PLUS) {
                    tabBadges[TAB_CONTACTS].setBadgeCount(-1);
                } else if (msg.what == HandleMsgCode.MAIN_TAB_BRADGE_MINUS) {
                    tabBadges[TAB_CONTACTS].setBadgeCount(0);
                }
            }
        };
        super.addHandler("FSC_LINK_UNREAD_PATCH", linkUnreadHandler);

        BaseHandler findUnreadHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                updateFindBadge();
            }
        };
        super.addHandler("FSC_FIND_UNREAD_PATCH", findUnreadHandler);

        // 扫一扫得到的非联系人（Utils.doResult 查询用户后返回），只处理本页发起的扫描
        BaseHandler userGetHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // Results are acted on only while the main screen is in front; otherwise the
                // message is dropped here.
                if (fscApp.getCurrentActivity() != MainActivity.this) {
                    return;
                }
                FscUserVO userVO = (FscUserVO) msg.obj;
                Intent intent = new Intent(MainActivity.this, DetailNonFriendActivity.class);
                // Wraps the found user in the NON_FRIEND_APPLY model for DetailNonFriendActivity.
                NoFriendModel model = NoFriendModel.getModel("NON_FRIEND_APPLY", userVO);
                intent.putExtra("model", model);
                MainActivity.this.startActivity(intent);
            }
        };
        super.addHandler("FSC_USER_GET", userGetHandler);

        // 账号在其他设备登录：清除本地登录信息，回到启动页重新登录
        BaseHandler kickOutHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                Toast.makeText(getApplicationContext(), "您的账号已在其他设备登录，请重新登录", Toast.LENGTH_LONG).show();
                // The local session is deleted synchronously, so it is gone before the launch page
                // starts and the app exits.
                Scheduler.syncSchedule(new LcSessionDelCmd());
                Intent intent = new Intent(MainActivity.this, LeadInActivity.class);
                startActivity(intent);
                fscApp.exit();
            }
        };
        super.addHandler("NOTIFY_KICK_OUT", kickOutHandler);

        // 服务器连接状态：1 已连接，0 断开
        BaseHandler serverConnectHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // Any what other than 1 counts as disconnected.
                if (msg.what == 1) {
                    setTitle(title);
                } else {
                    setTitle(title + "(未连接)");
                }
            }
        };
        super.addHandler("SERVER_CONNECT", serverConnectHandler);

        // 新版本：在当前页面提示下载；“关于”页手动检查且已是最新时给出提示
        BaseHandler updateApkHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                FscVersionProtos.VersionPb versionPb = (FscVersionProtos.VersionPb) msg.obj;
                // The dialog is built on whichever page is in front so it appears over it.
                // MainActivity hosts it when no current page is reported.
                BaseActivity current = fscApp.getCurrentActivity();
                if (current == null) {
                    current = MainActivity.this;
                }
                // Example: server code 12 against installed 11 prompts for download. 11 against 11
                // shows nothing, except the up-to-date toast when AboutActivity is in front.
                if (versionPb.getVersionCode() > BuildConfig.VERSION_CODE) {
                    new AlertDialog.Builder(current).setTitle(getString(R.string.chs_title_alert))
                            .setMessage("发现新版本 " + versionPb.getVersionName() + "，是否下载更新？")
                            .setNegativeButton(getString(R.string.chs_btn_cancel), null)
                            .setPositiveButton(getString(R.string.chs_btn_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Hands the download address to whatever app the system picks
                                    // for ACTION_VIEW.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.DOWNLOAD_URL)));
                                }
                            }).show();
                } else if (current instanceof AboutActivity) {
                    Toast.makeText(current, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        };
        super.addHandler("UPDATE_APK", updateApkHandler);

        // 网页资源包更新：1 开始，2 完成
        BaseHandler updateWwwHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // Calling equals on the boxed constant copes with a null or non-Integer obj.
                // Values other than 1 and 2 show nothing.
                if (Integer.valueOf(1).equals(msg.obj)) {
                    Toast.makeText(MainActivity.this, "正在更新网页资源...", Toast.LENGTH_SHORT).show();
                } else if (Integer.valueOf(2).equals(msg.obj)) {
                    Toast.makeText(MainActivity.this, "网页资源更新完成", Toast.LENGTH_SHORT).show();
                }
            }
        };
        super.addHandler("UPDATE_WWW", updateWwwHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // “+”菜单的扫一扫以请求码 1 返回
        Utils.doResult(requestCode, resultCode, data, MainActivity.this);
    }
}
