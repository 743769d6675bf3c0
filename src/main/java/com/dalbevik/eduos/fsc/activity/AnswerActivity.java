/*
 * Answer-sheet page that turns an encoded answer string from the intent into per-question letters
 * shown in a grid. onCreate reads the answers and hasChooseNode extras, formatAnswer fills
 * answerArray, and AnsGridViewAdpter displays it. The rescan button returns to the code scanner.
 * The confirm button dispatches the raw string, sends the user to pick a student, or, for
 * teachers, only shows a toast and closes.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.AnsGridViewAdpter;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.elos.persist.fsc.FscStudentVO;

import java.util.List;

/**
 * Desc: 答案表Activity
 */
public class AnswerActivity extends BaseCloseActivity {

    private GridView answerGridView;
    private AnsGridViewAdpter ansGridViewAdpter;
    /**
     * Answer letters indexed by question number, filled by formatAnswer before the adapter is
     * created.
     */
    private String[] answerArray = new String[105];
    /**
     * Raw encoded string from the intent, kept so it can be passed on unchanged when the answer is
     * committed or a student is chosen.
     */
    private String answers;
    private boolean hasChooseNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);

        Intent intent = getIntent();
        answers = intent.getStringExtra("answers");
        hasChooseNode = intent.getBooleanExtra("hasChooseNode", false);
        formatAnswer(answers);
        ansGridViewAdpter = new AnsGridViewAdpter(this, answerArray);
        answerGridView = (GridView) findViewById(R.id.answer_gridview);
        answerGridView.setAdapter(ansGridViewAdpter);
        initViews();
    }

    /**
     * 初始化页面视图
     */
    private void initViews(){
        View btn_resao = findViewById(R.id.btn_resao);
        View btn_ok = findViewById(R.id.btn_ok);

        btn_resao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this page with the scanner in answer mode, carrying the current
                // hasChooseNode value forward.
                Intent intent = new Intent(AnswerActivity.this, RqCodeActivity.class);
                intent.putExtra("isAnswer", true);
                intent.putExtra("hasChooseNode", hasChooseNode);
                startActivity(intent);
                finish();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //教师用户
                if(userVO.isTeacher()) {
                    Util.toast(AnswerActivity.this, "功能研发中...", false);
                    AnswerActivity.this.finish();
                }else{
                    // With a chosen node, the raw answer string is broadcast as ANSWER_COMMIT.
                    // Otherwise a parent with linked students picks one in FStudentListActivity
                    // (opType 4).
                    if(hasChooseNode) {
                        MsgDispater.dispatchMsg("ANSWER_COMMIT",answers);
                        AnswerActivity.this.finish();
                    }else{
                        List<FscStudentVO> studentList = userVO.getParentsVO().getStudentList();


                        if(studentList.isEmpty()) {
                            Util.toast(AnswerActivity.this,"您还没有跟任何学生关联", false);
                        }else{
                            Intent intent = new Intent(AnswerActivity.this, FStudentListActivity.class);
                            intent.putExtra("opType", 4);
                            intent.putExtra("answers", answers);
                            AnswerActivity.this.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 解析答案选项答案解析
     *
     * @param answer
     */
    public void formatAnswer(String answer) {
        // Runs of digits set the current question number, letters A to E are appended to that
        // question, and '-' resets the number, so "12A-3BC" gives answerArray[12] = "A" and
        // answerArray[3] = "BC". Any other character is treated as a digit by subtracting 48, the
        // code of '0'. Digits after letters without a '-' keep extending the number, so "1A2B"
        // files B under 12.
        int index = 0;
        for (int i = 0; i < 102; i++)
            answerArray[i] = "";
        for (int i = 0; i < answer.length(); i++) {
            char t = answer.charAt(i);
            if (t == '-')
                index = 0;
            else if (t >= 'A' && t <= 'E') {
                answerArray[index] += t;
            } else {
                int a = t;
                index = index * 10 + a - 48;
            }
        }
    }
}
