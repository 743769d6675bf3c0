/*
 * Copies values between plain value objects and protobuf messages by reflection, driven by string
 * arrays of property names such as those declared below. For each name N, voToPb reads getN from
 * the object and calls setN on a builder obtained from the message class's newBuilder, then builds
 * the message; pbToVo reads getN from the message and calls setN on a fresh instance of the target
 * class. Both find accessors through getMethodMap, which gathers declared methods of a class and
 * all its superclasses. byte[]/ByteString and Date/long values are converted in both directions,
 * and the list variants apply the single-object conversions element by element.
 */
package com.dalbevik.elos.fsc.util;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.nordavex.exception.AppException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own; the field arrays are shared by all callers, so changing an element of
 * one changes every later conversion that passes it.
 */
public class PbTransfer {

    /**
     * Each entry is an accessor suffix, not a field name: "CmdCode" makes the code look for
     * getCmdCode and setCmdCode, so spelling and capitalization must match both the value class
     * and the generated protobuf class exactly.
     */
    public static final String[] SIGN_FIELDS = {"CmdCode", "ReqCode", "RespCode", "Msg", "Source",
            "Token", "OpenTransaction", "IsAcross", "CmdVersion"};
    public static final String[] FSC_UPDATE_TAG = {"SchoolId", "SubjectDate"};
    public static final String[] FSC_ERROR_FIELDS = {"UserId", "DeviceId", "SubscriberId", "Model",
            "Brand", "Number", "AppVersion", "OsVersion", "ErrorMsg", "CreatedDate"};
    public static final String[] FSC_FUNC_STAT_FIELDS = {"UserId", "Code", "CreatedDate"};
    public static final String[] FSC_AD_FIELDS = {"Id", "Position", "AdImgPath", "Weight",
            "ProvinceId", "CityId", "DistrictId", "DataStatus", "ModifiedDate"};
    /**
     * "Mobile" appears twice here; the method-name sets collapse it to one entry, but the copy
     * loops walk the array, so that value is copied a second time with the same result.
     */
    public static final String[] USER_FIELDS = {"Id", "SchoolId", "Uuid", "Username", "Portrait",
            "Password", "Mobile", "Name", "UserType", "PhaseId", "Gender", "Address", "Email",
            "Token", "SchoolName", "File", "HasInitPwd", "Mobile", "DiskCap", "GroupStatus"};
    public static final String[] SCHOOL_FIELDS = {"Id", "Domain", "Name", "Year", "Semester"};
    public static final String[] SYSTEM_CONFIG_FIELDS = {"DiskCap", "UploadLimit"};
    public static final String[] FUNC_CTRL_FIELDS = {"SchoolId", "FuncCode", "AndroidStatus",
            "IosStatus"};

    public static final String[] FSC_USER_FIELDS = {"Id", "Username", "Password", "Name", "Gender", "Mobile", "UserType", "Portrait", "SchoolName", "Code", "QqUid", "WxUid"};
    public static final String[] FSC_CLASS_USER_FIELDS = {"Id", "ClassId", "Name", "UserType", "Gender", "SchoolName", "SubjectName", "Portrait", "Status", "Timestamp", "StudentName"};
    public static final String[] FSC_CLASS_STUDENT_FIELDS = {"Id", "ClassId", "Name", "UserType", "Gender", "GradeId", "SchoolName", "Portrait", "DataStatus", "ModifiedDate"};
    public static final String[] TEACHER_FIELDS = {"Title", "SubjectId", "SubjectName"};
    public static final String[] STUDENT_FIELDS = {"Id", "Uuid", "Name", "ClassId", "GradeId"};
    public static final String[] LINKMAN_FIELDS = {"Id", "SchoolId", "Name", "UserType", "Portrait", "Gender", "Email", "SchoolName", "Mobile", "Title", "SubjectName", "File", "Status", "Timestamp"};
    public static final String[] FSC_TEACHER_FIELDS = {"Id", "Name", "Portrait", "Gender", "SubjectId", "DataStatus", "Timestamp", "Mobile"};
    public static final String[] FSC_SESSION_FIELDS = {"Id", "Type", "MsId", "MsName", "SessionId", "DataStatus", "ModifiedDate", "ReadId", "LastId", "Timestamp"};

    //聊天
    public static final String[] CHAT_USER_SESSION_FIELDS = {"Id", "Uuid", "FromUserId", "ToUserId", "CreatedDate", "Timestamp"};
    public static final String[] CHAT_USER_RECORDER_FIELDS = {"Id", "Uuid", "SessionId", "FromUserId", "ToUserId", "Type", "Message", "VoiceLength", "CreatedDate", "Timestamp"};
    public static final String[] CHAT_GROUP_SESSION_FIELDS = {"Id", "Name", "Uuid", "LeaderId", "CreatedDate", "GroupStatus", "Timestamp", "NameStatus", "Portrait"};
    public static final String[] CHAT_GROUP_USER_FIELDS = {"SessionId", "UserId", "InviterId", "Status", "CreatedDate", "ModifiedDate", "Timestamp"};
    public static final String[] CHAT_GROUP_RECORDER_FIELDS = {"Id", "Uuid", "SessionId", "Type", "Message", "VoiceLength", "CreatedBy", "CreatedDate", "Timestamp"};
    public static final String[] CHAT_GROUP_PORTRAIT_FIELDS = {"Id", "File"};
    public static final String[] CHAT_TRG_SESSION_FIELDS = {"Id", "SchoolId", "Uuid", "SessionType", "Year", "Semester", "GradeId", "SubjectId", "Name", "DataStatus", "CreatedDate", "Timestamp"};
    public static final String[] CHAT_TRG_USER_FIELDS = {"SessionId", "UserId", "Status", "Name", "UserType", "Gender", "SchoolName", "Portrait", "CreatedDate", "ModifiedDate", "Timestamp"};
    public static final String[] CHAT_TRG_RECORDER_FIELDS = {"Id", "Uuid", "SessionId", "Type", "Message", "VoiceLength", "CreatedBy", "CreatedDate", "Timestamp"};

    public static final String[] CHAT_PUBLIC_USER_FIELDS = {"Id", "Code", "IsGroup", "GroupCode", "Name", "Introduce", "InputMsg", "InputMenu", "DataStatus", "Status", "Timestamp"};
    public static final String[] CHAT_PUBLIC_MENU_FIELDS = {"Id", "PublicId", "ItemName", "ItemType", "ItemMsg", "ParentId", "IsParent", "Index", "DataStatus", "Timestamp"};
    public static final String[] CHAT_PUBLIC_SESSION_FIELDS = {"Id", "PublicId", "PublicCode", "UserId", "CreatedDate", "Timestamp"};
    public static final String[] CHAT_PUBLIC_RECORDER_FIELDS = {"Id", "Uuid", "SessionId", "PublicId", "FromType", "FromUserId", "ToType", "ToUserId", "Type", "Message", "VoiceLength", "CreatedDate", "Timestamp", "PublicMsgId"};

    public static final String[] CHAT_CLASS_SESSION_FIELDS = {"Id", "Uuid", "Name", "ClassId", "CreatedDate", "Timestamp"};
    public static final String[] CHAT_CLASS_RECORDER_FIELDS = {"Id", "Uuid", "SessionId", "Type", "Message", "VoiceLength", "CreatedBy", "CreatedDate", "Timestamp", "ExtendId"};

    //个人
    public static final String[] PERSONAL_PORTRAIT_FIELDS = {"Id", "File"};
    public static final String[] PERSONAL_INFO_FIELDS = {"Id", "Username", "Name", "Gender", "Portrait", "Mobile", "Code"};

    //成绩
    public static final String[] CLASS_FIELDS = {"Id", "Year", "Semester", "ClassName", "GradeId", "GradeName", "MonitorUrl"};
    public static final String[] SCORE_FIELDS = {"Id", "SchoolId", "SubjectId", "ExamName", "StudentId", "Score", "ModifiedDate", "DataStatus"};
    public static final String[] SCORE_STU_FIELDS = {"ScoreId", "StudentId", "Score", "StudentName", "ClassId"};
    public static final String[] KNOWL_FIELDS = {"Id", "SchoolId", "ClassId", "SubjectId", "KnowlPointId", "StudentId",
            "RightCount", "WrongCount", "Accuracy", "ModifiedDate", "DataStatus", "Depth", "KnowlPointName",
            "ParentId", "IsParent"};

    public static final String[] FSC_SUBJECT = {"Id", "Name"};
    public static final String[] FSC_EXAM_FIELD = {"PaperId", "ExamType", "Title", "TotalScore", "StudentScore", "WorkStatus", "SheetPath"};
    public static final String[] FSC_EXAM_PAPER_FIELD = {"PaperId", "StudentScore", "WorkStatus", "SheetPath", "SheetFile"};

    public static final String[] FSC_WORK_FIELD = {"PaperId", "Title", "TotalScore", "StudentScore", "WorkStatus", "SheetPath"};
    public static final String[] FSC_WORK_PAPER_FIELD = {"PaperId", "StudentScore", "WorkStatus", "SheetPath", "SheetFile"};

    public static final String[] FSC_TIMETABLE_FIELD = {"Year", "Semester", "ClassId", "Time", "Period", "SchoolId", "MonSubject", "TueSubject", "WedSubject", "ThuSubject", "FriSubject", "SatSubject", "SunSubject"};
    public static final String[] FSC_NOTICE_FIELD = {"Id", "NoticeType", "Title", "CoverImg", "CreatedDate", "ModifiedDate"};
    public static final String[] FSC_TEACH_NODE_FIELD = {"Id", "SubjectId", "Type", "Name", "NodeTime", "ResId", "StudentId", "TeacherName", "NodeStatus", "Score", "DataStatus", "ClassIds", "CorrectCount", "SubmitCount", "Total", "IsRead", "IsFinish"};
    public static final String[] FSC_TEACH_NODE_DETAIL_FIELD = {"PlanNodeId", "ClassId", "StudentId", "StudentName", "IsRead", "IsSubmit", "IsCorrect", "IsFinish", "TotalScore"};
    public static final String[] FSC_ACTIVITY_FIELD = {"Id", "ActName", "CoverImg", "ModifiedDate", "Deadline", "StartTime", "EndTime", "Desc", "ActNum", "ApplyStatus"};
    public static final String[] FSC_VOTE_FIELD = {"Id", "VoteName", "VoteNum", "CoverImg", "Deadline", "ModifiedDate", "ApplyStatus"};
    public static final String[] FSC_VOTE_QUES_FIELD = {"Id", "VoteId", "Title", "CheckType"};
    public static final String[] FSC_VOTE_QUES_ITEM_FIELD = {"Id", "VoteQuesId", "Title"};

    // sns & ques
    public static final String[] FSC_SNS_MSG_FIELD = {"Id", "SinaId", "Source", "MsgType", "Msg", "ResPath", "PraiseCount", "PraiseRead", "CommentCount", "CommentRead", "DataStatus", "CreatedDate", "CreatedBy", "Timestamp"};
    public static final String[] FSC_SNS_PRAISE_FIELD = {"Id", "MsgId", "UserId", "DataStatus", "Timestamp", "CreatedDate"};
    public static final String[] FSC_SNS_COMMENT_FIELD = {"Id", "MsgId", "FromUser", "ToUser", "Comment", "DataStatus", "Timestamp", "CreatedDate"};
    public static final String[] FSC_QUES_FIELD = {"Id", "SchoolId", "Title", "Content", "DataStatus", "Timestamp", "ModifiedDate", "CreatedBy"};
    public static final String[] FSC_ANSWER_FIELD = {"Id", "QuesId", "Answer", "DataStatus", "Timestamp", "ModifiedDate", "CreatedBy", "Name", "Portrait"};
    public static final String[] FSC_MSG_FIELD = {"Id", "Title", "CoverImg", "Summary", "CreatedDate"};
    public static final String[] FSC_DISK_FILE_FIELD = {"Id", "UserId", "IsParent", "ParentId", "FileId", "FileName", "FileType", "FileSize", "FilePath", "DataStatus", "ModifiedDate"};

    public static final String[] FSC_CORDOVA_FIELD = {"Version", "AndroidKey", "IosKey", "CreatedDate"};
    public static final String[] FSC_VERSION_FIELD = {"VersionCode", "VersionName", "Key", "CreatedDate"};
    public static final String[] FSC_USER_STAT_FIELD = {"NoticeUnread", "PlanUndo"};

    // 日志
    public static final String[] FSC_LOG_SESSION_FIELD = {"Uuid", "UserId", "AppVersion", "StartDate", "EndDate", "TotalTime"};
    public static final String[] FSC_LOG_PAGE_FIELD = {"Uuid", "UserId", "AppVersion", "PageCode", "EnterDate", "ExitDate", "TotalTime"};
    public static final String[] FSC_LOG_LINK_FIELD = {"Uuid", "UserId", "AppVersion", "FromCode", "ToCode"};

    /**
     * Round-trips a default CmdSign through voToPb and a default CmdSignPb through pbToVo; the
     * results are discarded and any reflection or missing-accessor failure is only printed.
     */
    public static void main(String[] args) {
        CmdSign cmd = new CmdSign();
        try {
            // With an empty CmdSign, getters returning null are skipped, so this throws
            // AppException only if some SIGN_FIELDS name has no getter on CmdSign, or a non-null
            // value has no builder setter.
            CmdSignProtos.CmdSignPb pb = PbTransfer.voToPb(SIGN_FIELDS, cmd, CmdSignProtos.CmdSignPb.class);
            CmdSignProtos.CmdSignPb build = CmdSignProtos.CmdSignPb.newBuilder().build();
            CmdSign sign = PbTransfer.pbToVo(SIGN_FIELDS, build, CmdSign.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a message of pbClass from vo. A name with no getter on vo fails at once with
     * AppException, while a missing builder setter fails only when the getter returned non-null.
     * Values other than byte[] and Date pass unconverted, so the setter must accept them; an
     * Integer getter can feed a setter taking int because reflection unboxes it. The return is an
     * unchecked cast to whatever T the caller expects.
     */
    public static <T> T voToPb(String[] fields, Object vo, Class pbClass) throws Exception {
        Set<String> getSet = new HashSet<String>();
        Set<String> setSet = new HashSet<String>();
        for (String s : fields) {
            getSet.add("get" + s);
            setSet.add("set" + s);
        }

        // newBuilder is static, so the receiver passed to invoke is ignored; getDeclaredMethod
        // finds it only if pbClass itself declares it, as generated message classes do.
        Method newBuilder = pbClass.getDeclaredMethod("newBuilder");
        Object builder = newBuilder.invoke(pbClass);

        Class voClass = vo.getClass();
        // Keys are full method names like "getCmdCode"; only names in getSet are kept, so
        // unrelated methods of the class never reach the loop below.
        Map<String, Method> voMethodMap = getMethodMap(getSet, voClass);

        Class buildClass = builder.getClass();
        // Setters come from the builder's runtime class and its superclasses; when a setter name
        // is overloaded, getMethodMap decides which overload is used.
        Map<String, Method> buildMethodMap = getMethodMap(setSet, buildClass);

        // The loop walks the array rather than the sets, so setters are called in the array's
        // order.
        for (String method : fields) {
            Method voMethod = voMethodMap.get("get" + method);
            if (voMethod == null) {
                throw new AppException("get" + method + " not find");
            }

            Class returnType = voMethod.getReturnType();
            Object value = voMethod.invoke(vo);
            // Skipping null means the builder never receives null; such fields keep the message's
            // default value.
            if (value != null) {
                Method buildMethod = buildMethodMap.get("set" + method);
                if (buildMethod == null) {
                    throw new AppException("set" + method + " not find");
                }
                buildMethod.setAccessible(true);
                // The branch is chosen from the getter's declared return type, not the runtime
                // value; ByteString.copyFrom copies the array, so later changes to the object's
                // array do not reach the message.
                if (byte[].class.isAssignableFrom(returnType)) {
                    buildMethod.invoke(builder, ByteString.copyFrom((byte[]) value));
                } else if (Date.class.isAssignableFrom(returnType)) {
                    // A Date is sent as milliseconds since the epoch, so the matching builder
                    // setter must take a 64-bit integer; new Date(1500L) is stored as 1500.
                    buildMethod.invoke(builder, ((Date) value).getTime());
                } else {
                    buildMethod.invoke(builder, value);
                }
            }
        }

        // build is looked up on the builder's concrete class, where generated builders declare it,
        // and invoking it produces the finished message.
        Method build = builder.getClass().getDeclaredMethod("build");
        return (T) build.invoke(builder);
    }

    /**
     * Converts each message in order with pbToVo; an empty list yields an empty ArrayList, and the
     * first failing element aborts the whole call with its exception.
     */
    public static <T> List<T> listPbToVo(String[] fields, List pb, Class<T> voClass) throws Exception {
        List<T> result = new ArrayList<T>();
        for (Object o : pb) {
            T t = PbTransfer.pbToVo(fields, o, voClass);
            result.add(t);
        }
        return result;
    }

    /**
     * Mirrors listPbToVo in the other direction: the voClass argument is handed to voToPb as the
     * message class whose builder is used, and each element of pb is a value object.
     */
    public static <T> List<T> listVoToPb(String[] fields, List pb, Class voClass) throws Exception {
        List<T> result = new ArrayList<T>();
        for (Object o : pb) {
            T t = PbTransfer.voToPb(fields, o, voClass);
            result.add(t);
        }
        return result;
    }

    /**
     * Unlike voToPb this is lenient: a name with no getter on the message is printed to standard
     * output and skipped, and a name with no setter on the target class is skipped silently, so
     * the new object keeps its default for that property.
     */
    public static <T> T pbToVo(String[] fields, Object pb, Class voClass) throws Exception {
        Set<String> getSet = new HashSet<String>();
        Set<String> setSet = new HashSet<String>();
        for (String s : fields) {
            getSet.add("get" + s);
            setSet.add("set" + s);
        }

        Class pbClass = pb.getClass();
        Map<String, Method> pbMethodMap = getMethodMap(getSet, pbClass);
        // newInstance needs an accessible no-argument constructor; the values it sets stay in
        // place for every property the loop below skips.
        Object vo = voClass.newInstance();
        Map<String, Method> voMethodMap = getMethodMap(setSet, voClass);
        for (String method : fields) {
            Method pbMethod = pbMethodMap.get("get" + method);
            if (pbMethod == null) {
                System.out.println(method + " not find");
                continue;
            }
            Class returnType = pbMethod.getReturnType();
            Object value = pbMethod.invoke(pb);

            if (value != null) {
                Method voMethod = voMethodMap.get("set" + method);
                if (voMethod != null) {
                    // Only the first parameter type is read, as a setter takes one argument; the
                    // branches below mix this type with the getter's return type.
                    Class voSetType = voMethod.getParameterTypes()[0];
                    voMethod.setAccessible(true);
                    // Tested first, so a bytes field always becomes byte[] whatever the setter's
                    // parameter type is.
                    if (ByteString.class.isAssignableFrom(returnType)) {
                        // An empty ByteString is treated as unset and leaves the property at its
                        // constructor value instead of assigning an empty array.
                        if (!((ByteString) value).isEmpty())
                            voMethod.invoke(vo, ((ByteString) value).toByteArray());
                    } else if (Date.class.isAssignableFrom(voSetType)) {
                        // Zero is treated as absent and no Date is set; otherwise the value is
                        // cast to Long, so 1500L becomes new Date(1500L). A getter returning any
                        // type other than long makes that cast throw ClassCastException.
                        if (!value.equals(0L))
                            voMethod.invoke(vo, new Date((Long) value));
                    } else if (returnType.getName().equals("boolean") &&
                            Integer.class.isAssignableFrom(voSetType)) {
                        // Applies only to a primitive boolean getter, whose type name is
                        // "boolean"; a boxed Boolean return is named java.lang.Boolean and falls
                        // to the plain branch. true maps to 1 and false to 0.
                        if ((Boolean) value)
                            voMethod.invoke(vo, 1);
                        else
                            voMethod.invoke(vo, 0);
                    } else {
                        // The value goes across unchanged, so the setter must accept it: an int
                        // getter can feed a setter taking Integer, but a long passed to an Integer
                        // setter makes invoke throw IllegalArgumentException.
                        voMethod.invoke(vo, value);
                    }
                }
            }
        }
        // Unchecked cast: a mismatch between voClass and the T the caller assigns to surfaces as
        // ClassCastException at the call site.
        return (T) vo;
    }

    /**
     * Returns a name-to-method map for the names in methodSet, searching declared methods of any
     * visibility in _class and then each superclass up to Object; private methods can therefore be
     * found, and setters are made accessible before they are invoked.
     */
    private static Map<String, Method> getMethodMap(Set<String> methodSet, Class _class) {
        Map<String, Method> fieldMap = new HashMap<String, Method>();
        Method[] methods = _class.getDeclaredMethods();
        for (Method method : methods) {
            if (methodSet.contains(method.getName())) {
                // For overloads sharing a name, the first one reflection returns is kept unless a
                // later one returns a GeneratedMessage.Builder subtype and does not take a Builder
                // as its parameter. getDeclaredMethods has no
                // fixed order, so when no overload returns a Builder, which one stays is not
                // determined.
                if (fieldMap.containsKey(method.getName())) {
                    // 同名重载时优先取返回 Builder 的方法
                    if (GeneratedMessage.Builder.class.isAssignableFrom(method.getReturnType())
                            && !(method.getParameterTypes().length == 1
                            && GeneratedMessage.Builder.class.isAssignableFrom(method.getParameterTypes()[0]))) {
                        fieldMap.put(method.getName(), method);
                    }
                } else {
                    fieldMap.put(method.getName(), method);
                }
            }
        }
        // Superclass results are merged after this class's own, so putAll replaces an entry found
        // here with the superclass method of the same name; for an overridden public instance
        // method, invoke still dispatches to the subclass's version.
        if (_class.getSuperclass() != null) {
            Map<String, Method> superMethodMap = getMethodMap(methodSet, _class.getSuperclass());
            fieldMap.putAll(superMethodMap);
        }
        return fieldMap;
    }
}
