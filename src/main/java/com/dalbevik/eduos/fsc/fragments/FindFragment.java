/*
 * Builds the Discover list once in onCreate. filledData gathers navigation items into groups,
 * drops the ones switched off, and flattens the groups into rows with divider and line models
 * between them. A single ListView listener forwards each click to that row's own listener. Three
 * items are kept in fields so updateTips can set their badge text from the user's stat record when
 * FSC_FIND_UNREAD_PATCH arrives. The user's role decides the last group: teacher tools, or student
 * and parent screens that first work out which student to open.
 */
package com.dalbevik.eduos.fsc.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.BaseActivity;
import com.dalbevik.eduos.fsc.activity.ClassListActivity;
import com.dalbevik.eduos.fsc.activity.FActVoteListActivity;
import com.dalbevik.eduos.fsc.activity.FDiskFileActivity;
import com.dalbevik.eduos.fsc.activity.FLiveRecordListActivity;
import com.dalbevik.eduos.fsc.activity.FNoticeListActivity;
import com.dalbevik.eduos.fsc.activity.FQaActivity;
import com.dalbevik.eduos.fsc.activity.FScImgActivity;
import com.dalbevik.eduos.fsc.activity.FSnsActivity;
import com.dalbevik.eduos.fsc.activity.FStudentListActivity;
import com.dalbevik.eduos.fsc.activity.FStudyFeedbackActivity;
import com.dalbevik.eduos.fsc.activity.FStudyPlanActivity;
import com.dalbevik.eduos.fsc.activity.FTeachFeedbackActivity;
import com.dalbevik.eduos.fsc.activity.FTeachPlanActivity;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter2;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscUserStatPatchCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.persist.fsc.FscFuncCtrlVO;
import com.dalbevik.elos.persist.fsc.FscStudentVO;
import com.dalbevik.elos.persist.fsc.FscUserStatVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页：各功能入口（教学圈、公告、活动投票、问答、网盘、直播、教室监控、课表，
 * 老师的教学计划、教学反馈与白板传图，学生/家长的学习计划、今日作业、学情分析）。
 * 学校关闭的功能（功能控制 androidStatus 为 0）不显示；教学圈、公告与学习计划的未读数随
 * FSC_FIND_UNREAD_PATCH 刷新。
 */
public class FindFragment extends BaseFragment {

    /**
     * Lazily created singleton, as in ChatFragment.
     */
    private static FindFragment fragment;

    private View view;
    private ListView listView;
    private ListViewAdapter2 adapter;
    /**
     * Holds every row, including the divider and line models, so list positions count those rows
     * too.
     */
    private List<ListViewItemModel> sourceDateList = new ArrayList<ListViewItemModel>();

    /**
     * Kept so updateTips can change their badges. Each is null when its function is switched off,
     * and planItem is also null unless the user is a student or parent.
     */
    private ListViewItemModel snsItem;
    private ListViewItemModel noticeItem;
    private ListViewItemModel planItem;

    public static FindFragment getInstance() {
        if (fragment == null) {
            fragment = new FindFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.main_frag_find, null);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The reused view may still be attached to an earlier container, so it is detached before
        // being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    protected void initHandler() {
        // Registers through the host, which must be a BaseActivity, so removal happens when the
        // host is destroyed.
        BaseActivity activity = (BaseActivity) getActivity();
        BaseHandler findUnreadHandler = new BaseHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                updateTips();
            }
        };
        activity.addHandler("FSC_FIND_UNREAD_PATCH", findUnreadHandler);
    }

    private void initViews() {
        listView = (ListView) view.findViewById(R.id.main_find_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Divider and line rows sit at their own positions. A row with no listener does
                // nothing when clicked.
                AdapterView.OnItemClickListener itemClickListener = sourceDateList.get(position).getItemClickListener();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        // Clearing first prevents duplicate rows if initViews runs again on the same fragment.
        sourceDateList.clear();
        sourceDateList.addAll(filledData());
        adapter = new ListViewAdapter2(getActivity(), sourceDateList);
        listView.setAdapter(adapter);
        // Sets the badges right after building, without waiting for the first message.
        updateTips();
    }

    /**
     * 分组装载入口：组间为分隔块，组内为行线；空组不显示
     */
    private List<ListViewItemModel> filledData() {
        // Role checks and function checks below read the current login user.
        FscUserVO maUser = fscApp.getMaUser();
        List<List<ListViewItemModel>> groups = new ArrayList<List<ListViewItemModel>>();

        List<ListViewItemModel> group = new ArrayList<ListViewItemModel>();
        snsItem = navItem(Constants.F_SNS, "教学圈", R.drawable.find_jxtd, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), FSnsActivity.class));
            }
        });
        addItem(group, snsItem);
        // Groups are added even when empty; the flattening loop drops empty ones.
        groups.add(group);

        group = new ArrayList<ListViewItemModel>();
        noticeItem = navItem(Constants.F_NOTICE, "公告", R.drawable.public_portrait_notice, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), FNoticeListActivity.class));
                // 公告未读数清零
                FscUserStatVO userStatVO = fscApp.getMaUser().getFscUserStatVO();
                // The stat patch is sent only when there is an unread notice, so opening the list
                // with nothing unread sends no request.
                if (userStatVO != null && userStatVO.getNoticeUnread() > 0) {
                    Scheduler.schedule(new FscUserStatPatchCmd());
                }
            }
        });
        addItem(group, noticeItem);
        addItem(group, navItem(Constants.F_ACTIVITY, "活动投票", R.drawable.public_portrait_act_vote, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), FActVoteListActivity.class));
            }
        }));
        addItem(group, navItem(Constants.F_QUES_ANSWER, "问答", R.drawable.find_qa, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), FQaActivity.class));
            }
        }));
        addItem(group, navItem(Constants.F_DISK_FILE, "网盘", R.drawable.disk_folder, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), FDiskFileActivity.class));
            }
        }));
        groups.add(group);

        group = new ArrayList<ListViewItemModel>();
        // A null function code skips the function check, so the live classroom entry is always
        // shown.
        addItem(group, navItem(null, "直播课堂", R.drawable.find_live, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), FLiveRecordListActivity.class));
            }
        }));
        addItem(group, navItem(Constants.F_MONITOR_VIDEO, "教室监控", R.drawable.f_monitor_video, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openClassList(Constants.CLASS_LIST_OP_MONITOR);
            }
        }));
        addItem(group, navItem(Constants.F_TIMETABLE, "我的课表", R.drawable.class_item_wdkb, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openClassList(Constants.CLASS_LIST_OP_TIMETABLE);
            }
        }));
        groups.add(group);

        group = new ArrayList<ListViewItemModel>();
        // Teacher is checked first, so a user who is both teacher and student gets the teacher
        // tools. A user with no role gets an empty group, which is not shown.
        if (maUser.isTeacher()) {
            addItem(group, navItem(Constants.F_TEACH_PLAN, "教学计划", R.drawable.public_portrait_teach, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startActivity(new Intent(getActivity(), FTeachPlanActivity.class));
                }
            }));
            addItem(group, navItem(Constants.F_TEACH_FEEDBACK, "教学反馈", R.drawable.find_teach_feedback, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startActivity(new Intent(getActivity(), FTeachFeedbackActivity.class));
                }
            }));
            addItem(group, navItem(Constants.F_SC_IMG, "白板传图", R.drawable.find_sc_img, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startActivity(new Intent(getActivity(), FScImgActivity.class));
                }
            }));
        } else if (maUser.isStudent() || maUser.isParents()) {
            planItem = navItem(Constants.F_TEACH_PLAN, "学习计划", R.drawable.public_portrait_teach, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    openStudentScreen(Constants.STUDENT_LIST_OP_TEACH);
                }
            });
            addItem(group, planItem);
            addItem(group, navItem(Constants.F_TODAY_WORK, "今日作业", R.drawable.page, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    openStudentScreen(Constants.STUDENT_LIST_OP_TODAY_WORK);
                }
            }));
            addItem(group, navItem(Constants.F_STUDY_FEEDBACK, "学情分析", R.drawable.find_study_feedback, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    openStudentScreen(Constants.STUDENT_LIST_OP_STUDY_FEEDBACK);
                }
            }));
        }
        groups.add(group);

        List<ListViewItemModel> itemList = new ArrayList<ListViewItemModel>();
        for (List<ListViewItemModel> items : groups) {
            if (items.isEmpty()) {
                continue;
            }
            // A divider opens each non-empty group and a line separates its items. Example: groups
            // of 1, 4, 3 and 0 items give divider, 1 item, divider, 4 items with 3 lines, divider,
            // 3 items with 2 lines, then the closing divider.
            itemList.add(ListViewItemModel.dividerModel);
            for (int i = 0; i < items.size(); i++) {
                if (i > 0) {
                    itemList.add(ListViewItemModel.lineModel);
                }
                itemList.add(items.get(i));
            }
        }
        // The closing divider is always added, so with every group empty the list is a single
        // divider.
        itemList.add(ListViewItemModel.dividerModel);
        return itemList;
    }

    private ListViewItemModel navItem(String funcCode, String title, int ico, AdapterView.OnItemClickListener listener) {
        // Returns null when the function is off; addItem then drops it, and any field holding it
        // stays null.
        if (funcCode != null && !isFuncOn(funcCode)) {
            return null;
        }
        ListViewItemModel itemModel = new ListViewItemModel(1);
        itemModel.setTitle(title);
        itemModel.setTitleIco(ico);
        itemModel.setItemClickListener(listener);
        return itemModel;
    }

    private void addItem(List<ListViewItemModel> group, ListViewItemModel itemModel) {
        if (itemModel != null) {
            group.add(itemModel);
        }
    }

    /**
     * 学校的功能控制中 androidStatus 为 0 的功能关闭；未配置的功能开放
     */
    private boolean isFuncOn(String funcCode) {
        List<FscFuncCtrlVO> funcCtrlVOList = fscApp.getMaUser().getFuncCtrlVOList();
        if (funcCtrlVOList != null) {
            for (FscFuncCtrlVO funcCtrlVO : funcCtrlVOList) {
                if (funcCode.equals(funcCtrlVO.getFuncCode())) {
                    // The first entry with a matching code decides. Only an androidStatus of
                    // exactly 0 turns the function off; null counts as on.
                    return funcCtrlVO.getAndroidStatus() == null || funcCtrlVO.getAndroidStatus() != 0;
                }
            }
        }
        // With no control list, or no entry for the code, the function is shown.
        return true;
    }

    /**
     * 刷新教学圈与公告的未读提示
     */
    private void updateTips() {
        if (adapter == null) {
            return;
        }
        FscUserStatVO userStatVO = fscApp.getMaUser().getFscUserStatVO();
        if (userStatVO != null) {
            if (snsItem != null) {
                // The stat fields feed the three badges: snsUndo, noticeUnread and planUndo.
                snsItem.setDoneTip(tip(userStatVO.getSnsUndo()));
            }
            if (noticeItem != null) {
                noticeItem.setDoneTip(tip(userStatVO.getNoticeUnread()));
            }
            if (planItem != null) {
                planItem.setDoneTip(tip(userStatVO.getPlanUndo()));
            }
        }
        // The adapter is notified even when there is no stat record.
        adapter.notifyDataSetChanged();
    }

    private String tip(Integer count) {
        // Example: 3 gives "3" as the badge text; 0 or less gives null, which leaves no badge
        // text.
        return count > 0 ? String.valueOf(count) : null;
    }

    /**
     * 班级列表：1 教室监控，2 我的课表
     */
    private void openClassList(int opType) {
        Intent intent = new Intent(getActivity(), ClassListActivity.class);
        // The opType chosen by the caller is forwarded for ClassListActivity to read.
        intent.putExtra("opType", opType);
        startActivity(intent);
    }

    /**
     * 学习计划、今日作业、学情分析（opType 同 FStudentListActivity）：学生看自己的；
     * 家长只有一个孩子时直接打开，多个孩子时先选择
     */
    private void openStudentScreen(int opType) {
        FscUserVO maUser = fscApp.getMaUser();
        long studentId;
        if (maUser.isStudent()) {
            // A student always opens their own record, with no selection step.
            studentId = maUser.getFscStudentVO().getId();
        } else {
            List<FscStudentVO> studentList = maUser.getParentsVO().getStudentList();
            // A parent with no linked student sees a toast and nothing opens.
            if (studentList == null || studentList.isEmpty()) {
                Toast.makeText(getActivity(), "您还没有跟任何学生关联", Toast.LENGTH_SHORT).show();
                return;
            } else if (studentList.size() > 1) {
                // With several children, the choice is left to FStudentListActivity, which
                // receives the same opType.
                Intent intent = new Intent(getActivity(), FStudentListActivity.class);
                intent.putExtra("opType", opType);
                startActivity(intent);
                return;
            }
            studentId = studentList.get(0).getId();
        }
        Intent intent = new Intent(getActivity(),
                opType == Constants.STUDENT_LIST_OP_STUDY_FEEDBACK ? FStudyFeedbackActivity.class : FStudyPlanActivity.class);
        intent.putExtra("studentId", studentId);
        intent.putExtra("todayWork", opType == Constants.STUDENT_LIST_OP_TODAY_WORK);
        startActivity(intent);
    }
}
