/*
 * Central holder of server addresses, shared mutable values and small device helpers for the rest
 * of the app. Most fields are fixed endpoint strings: ones ending in "?" take a query string, ones
 * ending in "/" are folder bases that take a file name, and the rest are bare web-service method
 * paths. The non-final static fields act as one app-wide store that any class can read or
 * reassign, with no locking. The four static methods stand alone: two check or report connectivity
 * through a Context, and two read the screen size from an Activity.
 */
package com.pelsator.sankalpamroli;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * Static-only holder that is never instantiated in the code shown; callers use Glob.field and
 * Glob.method() directly.
 */
public class Glob {

    /**
     * Non-final, so any class can reassign it; every later read, such as a log tag, then uses the
     * new value.
     */
    public static String TAG = "RRR";
    /**
     * Trailing slash means callers append only a file name; for example, Glob.pdf + "a.pdf" names
     * a.pdf inside the pdf folder.
     */
    public static final String pdf = "http://campus.example/Schools/campus.example/pdf/";
    public static final String imagepath = "http://campus.example/Schools/campus.example/Class_Room/";
    public static final String Studnet_Photo = "http://campus.example/Schools/campus.example/Student/";

    /**
     * Unlike most endpoints here this one is not final, so code elsewhere may point it at another
     * method path at runtime.
     */
    public static String Get_Thought = "http://campus.example/webservice/WebServiceAndroid.asmx/Get_Thought";
    /**
     * FROM_QUESTIONPAPER, FROM_NOTICE and FROM_ASSIGNMENT are distinct marker strings a caller can
     * pass along to say which of the three screens started a flow; comparing them with equals
     * works because each value is unique.
     */
    public static final String FROM_QUESTIONPAPER = "FromQuestionPaper";

    public static final String FROM_NOTICE = "FromNotice";
    public static final String FROM_ASSIGNMENT = "FromAssignment";
    /**
     * Mutable slot that starts empty; whatever screen writes it last wins, since every reader
     * shares the same static.
     */
    public static String GetPDFNotice = "";

    /**
     * Ends with "?", so the caller appends name=value pairs directly with no further separator
     * before the first pair.
     */
    public static final String GetAttdancecard_url = "http://campus.example/webservice/WebServiceAndroid.asmx/AttendanceWithDetails?";
    public static final String UserDisplay_Timetable = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Timetable?";
    public static final String Get_notes_PDF = "http://campus.example/Schools/campus.example/S_Notice/";
    /**
     * Get_Permitin and GetDesNotice are shared mutable strings with an empty starting value,
     * overwritten by whatever code assigns them.
     */
    public static String Get_Permitin = "";
    public static String GetDesNotice = "";
    public static final String ActivityDescrtion = "http://campus.example/Schools/campus.example/Acti_Image/";
    public static final String FestivalImageDescrition = "http://campus.example/Schools/campus.example/Fes_Image/";
    public static final String Activityimagepth = "http://campus.example/Schools/campus.example/Activity/";
    /**
     * DayCelebrationimagepath and Dmoo hold the same root folder, so anything appended to them
     * must carry its own subfolder path.
     */
    public static final String DayCelebrationimagepath = "http://campus.example/Schools/campus.example/";
    public static final String Dmoo = "http://campus.example/Schools/campus.example/";
    public static final String DayCelebrationimagepathDescritin = "http://campus.example/Schools/campus.example/Computer/";
    public static final String Descritionin = "http://campus.example/Schools/campus.example/Noticedes/";
    public static final String ImageNotice = "http://campus.example/Schools/campus.example/Notice/";
    public static final String FestivalImage = "http://campus.example/Schools/campus.example/Festival/";
    public static final String MonthlyProgramImage = "http://campus.example/Schools/campus.example/A_Month/";
    public static final String MonthlyProgramDesction = "http://campus.example/Schools/campus.example/Dance_Image/";
    public static final String Banner = "http://campus.example/Schools/campus.example/Banner/";



    /**
     * Non-final root address; reassigning it changes the value for every later reader in the
     * process.
     */
    public static String Base_url = "http://campus.example/";

    public static final String Get_Time_table_PDF = "http://campus.example/Schools/campus.example/S_Timetable/";
    public static final String Getfeedetail = "http://campus.example/webservice/WebServiceAndroid.asmx/Getfeedetail";
    /**
     * App-wide flag that starts false; it stays at whatever value was last assigned until the
     * process ends.
     */
    public static boolean isFromNotyfication = false;

    /**
     * Empty mutable slot shared across the whole app.
     */
    public static String Get_event_today = "";
    /**
     * Question_Pdf, GetQuestion_Pdf, Assigmnet_Pdf and GetAssigmnet_Pdf are non-final, unlike the
     * folder and method constants around them, so they can be replaced at runtime.
     */
    public static String Question_Pdf = "http://campus.example/Schools/campus.example/Question/";
    public static String GetQuestion_Pdf = "http://campus.example/webservice/WebServiceAndroid.asmx/GetQuestion_Pdf";
    public static String Assigmnet_Pdf = "http://campus.example/Schools/campus.example/assignment/";
    public static String GetAssigmnet_Pdf = "http://campus.example/webservice/WebServiceAndroid.asmx/GetAssigmnet_Pdf";
    /**
     * This and the following empty strings up to Panchang are plain mutable slots that start
     * empty; because they are static, a value set on one screen is still there on the next.
     */
    public static String Get_ThoughtConstant = "";
    public static String Get_Location = "http://campus.example/webservice/WebServiceAndroid.asmx/Get_Location";
    public static String Get_PanchagMainConstant = "";
    /**
     * Shared index with Java's default of 0 until some code assigns it.
     */
    public static int img_pos;
    public static String StudentMenu = "";
    public static String GetHomeWorktoay = "";
    public static String GetBrithdayToday = "";
    public static String Panchang = "";

    /**
     * These four homework and notice endpoints end in "?" and need their query pairs appended.
     */
    public static final String GetstudentPdffile = "http://campus.example/webservice/WebServiceAndroid.asmx/GetSNotice?";
    public static final String GetFinalhomework = "http://campus.example/webservice/WebServiceAndroid.asmx/GetHomeworkWithRate?";
    public static final String StudentWise_Homework = "http://campus.example/webservice/WebServiceAndroid.asmx/StudentWise_Homework?";
    public static final String Today_Homework = "http://campus.example/webservice/WebServiceAndroid.asmx/Today_Homework?";

    public static final String UserDisplay_Medium = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Medium?";
    public static final String A_SchoolYears = "http://campus.example/webservice/WebServiceAndroid.asmx/A_SchoolYears?";
    /**
     * Feedback_Form and Feedback_Form1 have no trailing "?", so a caller that adds query pairs has
     * to supply the "?" itself.
     */
    public static final String Feedback_Form = "http://campus.example/webservice/WebServiceAndroid.asmx/Feedback_Form";
    public static final String Feedback_Form1 = "http://campus.example/webservice/WebServiceAndroid.asmx/Feedback_Form1";

    /**
     * Three login variants that point at different service methods; unlike most endpoints in this
     * class they use the https scheme.
     */
    public static final String LoginAuthenticate = "https://campus.example/webservice/WebServiceAndroid.asmx/LoginAuthenticate?";
    public static final String LoginAuthenticateNew = "https://campus.example/webservice/WebServiceAndroid.asmx/LoginAuthenticate1?";
    public static final String LoginAuthenticateNew2 = "https://campus.example/webservice/WebServiceAndroid.asmx/LoginAuthenticate2?";
    public static final String UserDisplay_Banner_ParentsApp = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Banner_ParentsApp?";
    /**
     * Bare service root ending in "/"; a method name is appended to it, for example MainOk +
     * "GetPrincipal".
     */
    public static final String MainOk = "http://campus.example/webservice/WebServiceAndroid.asmx/";
    public static final String GetStudent_Profile1 = "http://campus.example/webservice/WebServiceAndroid.asmx/GetStudent_Profile1?";
    public static final String User_trekibg_url = "http://campus.example/webservice/WebServiceAndroid.asmx/App_Logvisiter?";
    public static final String App_Logvisiter2 = "http://campus.example/webservice/WebServiceAndroid.asmx/App_Logvisiter2?";

    public static final String GetPrincipal = "http://campus.example/webservice/WebServiceAndroid.asmx/GetPrincipal";
    public static final String Staff = "http://campus.example/Schools/campus.example/Staff/";
    public static final String Principal = "http://campus.example/Schools/campus.example/Principal/";
    public static final String Founder = "http://campus.example/Schools/campus.example/Founder/";
    public static final String Galaryimages = "http://campus.example/Schools/campus.example/Galaryimages/";

    public static final String GetStudentMenu = "http://campus.example/webservice/WebServiceAndroid.asmx/GetStudentMenu";
    public static final String GetStudentFull_Profile = "http://campus.example/webservice/WebServiceAndroid.asmx/GetStudentFull_Profile";
    public static final String GetParents_Meeting = "http://campus.example/webservice/WebServiceAndroid.asmx/GetParents_Meeting";
    public static final String GetLeave_Result = "http://campus.example/webservice/WebServiceAndroid.asmx/GetLeave_Result";
    public static final String GetNotice_Detail = "http://campus.example/webservice/WebServiceAndroid.asmx/GetNotice_Detail";
    public static final String GetCalender_Events = "http://campus.example/webservice/WebServiceAndroid.asmx/GetCalender_Events";
    public static final String GetHoliday_Master = "http://campus.example/webservice/WebServiceAndroid.asmx/GetHoliday_Master";
    public static final String GetsyllabusPdf = "http://campus.example/webservice/WebServiceAndroid.asmx/GetsyllabusPdf";
    public static final String Getfacilitydemo_detail = "http://campus.example/webservice/WebServiceAndroid.asmx/Getfacilitydemo_detail";
    public static final String GetAdmission = "http://campus.example/webservice/WebServiceAndroid.asmx/GetAdmission";
    public static final String GetAcademic = "http://campus.example/webservice/WebServiceAndroid.asmx/GetAcademic";
    public static final String GetCelebration_detail = "http://campus.example/webservice/WebServiceAndroid.asmx/GetCelebration_detail";
    public static final String GetSchoolResult = "http://campus.example/webservice/WebServiceAndroid.asmx/GetSchoolResult";
    public static final String GetStaff_detail = "http://campus.example/webservice/WebServiceAndroid.asmx/GetStaff_detail";
    public static final String GetVideo_detail = "http://campus.example/webservice/WebServiceAndroid.asmx/GetVideo_detail";
    public static final String GetMgt_Detail = "http://campus.example/webservice/WebServiceAndroid.asmx/GetMgt_Detail";
    public static final String mgt_photo = "http://campus.example/Schools/campus.example/mgt_photo/";
    public static final String GetPdfData = "http://campus.example/webservice/WebServiceAndroid.asmx/GetPdfData";
    public static final String aboutUsUrl = "http://campus.example/webservice/WebServiceAndroid.asmx/GetAboutus";
    public static final String contactUsUrl = "http://campus.example/webservice/WebServiceAndroid.asmx/GetContactus";
    /**
     * These four page paths carry no scheme, so a caller must prefix one before they form a full
     * URL; ResultPrimary, Resultpri, Result11 and Result9 below are the same pages with a scheme
     * and a trailing "?".
     */
    public static final String class11thurl = "campus.example/11Result.aspx";
    public static final String class9thurl = "campus.example/Result9.aspx";
    public static final String primaryurl = "campus.example/Primary.aspx";
    public static final String preprimaryurl = "campus.example/Resultpri.aspx";
    public static final String celibImagesUrl = "http://campus.example/webservice/WebServiceAndroid.asmx/GetFinalimage";
    public static final String holyDescrUrl = "http://campus.example/webservice/WebServiceAndroid.asmx/GetNotice_Description";
    public static final String ResultPrimary = "http://campus.example/Primary.aspx?";
    public static final String Resultpri = "http://campus.example/Resultpri.aspx?";
    public static final String Result11 = "http://campus.example/11Result.aspx?";
    public static final String Result9 = "http://campus.example/Result9.aspx?";
    /**
     * GetDayChoghadiya, GetNightChoghadiya and GetPanchang point at a separate host from the rest
     * of the endpoints and take query pairs after "?".
     */
    public static final String GetDayChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetDayChoghadiya?";
    public static final String GetNightChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetNightChoghadiya?";
    /**
     * adapterDayChodhidiya and nightChoghadiya are shared mutable strings that start empty.
     */
    public static String adapterDayChodhidiya = "";
    public static String nightChoghadiya = "";
    public static final String GetPanchang = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetPanchang?";
    /**
     * Unlike GetPanchang above, this method is on the app's own service host and takes no trailing
     * "?".
     */
    public static final String GetPanchangVisibilty = "http://campus.example/webservice/WebServiceAndroid.asmx/GetPanchang";



    public static final String mAttendanceUrl = "http://campus.example/webservice/WebServiceAndroid.asmx/GetAttendance?";
    public static final String mPresentUrl = "http://campus.example/webservice/WebServiceAndroid.asmx/GetPresentDates?";
    public static final String GetSNoticeDescription = "http://campus.example/webservice/WebServiceAndroid.asmx/GetSNoticeDescription?";
    public static final String GetSNoticeImage = "http://campus.example/webservice/WebServiceAndroid.asmx/GetSNoticeImage?";
    public static final String UserDisplay_Dynamic_Notes_Menu = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Dynamic_Notes_Menu?";
    public static final String UserDisplay_Audio = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Audio?";
    public static final String UserDisplay_Studymaterial = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial?";
    public static final String UserDisplay_Studymaterial_FolderIdwise = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_FolderIdwise?";
    public static final String UserDisplay_Studymaterial_Foldername_Sub = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_Foldername_Sub?";
    /**
     * The two header-image endpoints use a different host and service file from every other
     * endpoint here.
     */
    public static final String UserDisplay_HeaderImage = "http://portal.example/webservice/AdminWebService.asmx/UserDisplay_HeaderImage";
    public static final String UserDisplay_HeaderTodayImage = "http://portal.example/webservice/AdminWebService.asmx/UserDisplay_HeaderTodayImage";
    public static final String ParentsInquiry = "http://campus.example/webservice/WebServiceAndroid.asmx/ParentsInquiry?";

    public static final String LeaveRequest_Form = "http://campus.example/webservice/WebServiceAndroid.asmx/LeaveRequest_Form";
    public static final String LeaveRequest_update1 = "http://campus.example/webservice/WebServiceAndroid.asmx/LeaveRequest_update1";

    public static final String GetFeeTotal = "http://campus.example/webservice/WebServiceAndroid.asmx/GetFeeTotal";
    public static final String CheckDonlodUrl = "http://campus.example/webservice/WebServiceAndroid.asmx/ImageDownloadPermission";
    public static final String Display_Studentwise_Complaint = "http://campus.example/webservice/WebServiceAndroid.asmx/Display_Studentwise_Complaint?";
    public static final String AutoGCM = "http://campus.example/webservice/WebServiceAndroid.asmx/AutoGCM";
    public static final String ResulFull = "http://campus.example/webservice/WebServiceAndroid.asmx/Get_Result?";
    public static final String ResulExam = "http://campus.example/webservice/WebServiceAndroid.asmx/Get_Exam?";
    public static final String GetBirthday_Detail ="http://campus.example/webservice/WebServiceAndroid.asmx/GetBirthday_Detail";
    /**
     * Same folder as Studnet_Photo; both names resolve to that one folder.
     */
    public static final String GetBirthday_Detail_img ="http://campus.example/Schools/campus.example/Student/";
    public static final String GetFounder_Detail = "http://campus.example/webservice/WebServiceAndroid.asmx/GetFounder_Detail";

    public static final String UserDisplay_Gallery_Celebration = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Celebration?";
    public static final String UserDisplay_Gallery_detail = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?";
    public static final String UserDisplay_Gallery_Section = "http://campus.example/webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Section?";
    public static final String GetBanner_detail = "http://campus.example/webservice/WebServiceAndroid.asmx/GetBanner_detail";
    public static final String ResulExamFASA = "http://campus.example/webservice/WebServiceAndroid.asmx/Get_ExamFASA?";
    public static final String ResulFullFASA = "http://campus.example/webservice/WebServiceAndroid.asmx/Get_ResultFASA?";
    public static final String AdmissionInquiry = "http://campus.example/webservice/WebServiceAndroid.asmx/AdmissionInquiry?";
    public static final String AdmissionInquiry1 = "http://campus.example/webservice/WebServiceAndroid.asmx/AdmissionInquiry1?";
    public static final String Career = "http://campus.example/webservice/WebServiceAndroid.asmx/Career?";

    /**
     * Reports true when the active network exists and is connected or still connecting, so it can
     * return true before data actually flows.
     */
    public static boolean isOnline(Context ct) {
        ConnectivityManager cm = (ConnectivityManager) ct.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why null
        // falls through to false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Shows a short Toast; Toast.makeText needs a thread with a Looper, so this is normally called
     * from the UI thread.
     */
    public static void netNotAvail(Context ct) {
        Toast.makeText(ct, "Netwot not available", Toast.LENGTH_SHORT).show();
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException; the result is the
     * width in raw pixels, not dp, reported by the default display.
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Same Activity requirement as getDisplayWidth, returning the height in raw pixels from the
     * default display's metrics.
     */
    public static int getDisplayHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
