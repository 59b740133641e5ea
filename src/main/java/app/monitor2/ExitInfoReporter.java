/*
 * Reports process exits as events through an Uploader, using a lazily created singleton.
 * getInstance returns the shared reporter. init fills reportParams, the uploader and the two
 * endpoint paths from AppBuildInfo, and only after that can reportAppExit or reportNormalExit
 * build and send their payloads. reportAppExit may zip the exit file with zipExitFile and chooses
 * the file or JSON endpoint by whether a zip was produced. init and both report methods catch any
 * Throwable and only log it.
 */
package app.monitor2;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import app.jalmeria.BuglyUtils;
import app.imagecache.Uploader;
import app.ui.dialogs.ReportData;
import fileops.FileOpsHolder;
import fileutil.FileUtils;
import app.meta.ExitReportParams;

public final class ExitInfoReporter {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile ExitInfoReporter instance = null;
    public static final String rootDir = ServerUrls.defaultHost;
    public Context context;
    public ExitReportParams reportParams;
    public AppBuildInfo appInfo;
    public Uploader uploader = null;
    //用于上传文件
    public String uploadFilePath = "";
    //用于上传json
    public String uploadJsonPath = "";

    // Zips the exit file into targetDir and deletes the source file
    public static File zipExitFile(String filePath, String targetDir) {
        File file = new File(filePath);
        // When the source file is missing, the method returns null and nothing is zipped or
        // deleted.
        if (!file.exists()) {
            BuglyUtils.logDebug("Exit file do not exist.");
            return null;
        }
        String fileName = file.getName();
        ArrayList<String> srcFiles = new ArrayList<>();
        srcFiles.add(filePath);
        // The zip path is assembled by the helper calls from targetDir, File.separator, the source
        // file name and ".zip".
        String zipPath = androidx.compose.ui.contentcapture.a_2.l(androidx.compose.foundation.OutlinedHelpers.newStringBuilderWith(targetDir),
                File.separator, fileName, ".zip");
        FileUtils fileUtils = FileOpsHolder.instance;
        File zipFile = null;
        // zipFile stays null if zipFiles reports failure.
        if (FileUtils.zipFiles(srcFiles, zipPath)) {
            zipFile = new File(zipPath);
        }
        // The source is deleted whether or not zipping succeeded, so a failed zip leaves no exit
        // file and returns null.
        FileUtils.delete(file);
        return zipFile;
    }

    public static ExitInfoReporter getInstance() {
        if(instance == null){
            synchronized (ExitInfoReporter.class){
                // The second check inside the lock stops two threads that both saw null from each
                // creating a reporter.
                if(instance == null){
                    instance = new ExitInfoReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before either report method. Until then reportParams and uploader are null and the
     * endpoint paths are empty, so a report would throw inside its try and only be logged.
     */
    public final void init(Context context){
        try{
            this.context = context;
            reportParams = new ExitReportParams();
            appInfo = AppBuildInfo.getInstance(this.context);
            reportParams.userId = appInfo.getUserId();
            reportParams.appVersion = appInfo.appVersion;
            // The app key is a fixed literal and is not read from appInfo.
            reportParams.appKey = "unknow_app_key";
            reportParams.appId = appInfo.getAppId();
            reportParams.buildNumber = appInfo.buildNumber;
            // Both preference stores are obtained from SpProvider under fixed names.
            reportParams.monitorPreferences = SpProvider.getInstance().getSharedPreferences(this.context, "RMonitor_SP", true);
            reportParams.commonPreferences = SpProvider.getInstance().getSharedPreferences(this.context, "BUGLY_COMMON_VALUES", true);
            reportParams.deviceId = appInfo.deviceId;
            reportParams.setDeviceModel(appInfo.getDeviceModel());
            reportParams.osVersion = appInfo.getOsVersion();
            reportParams.launchId = LaunchIdProvider.instance.getLaunchId();
            // If any earlier step throws, the catch leaves the uploader and both paths unset.
            uploader = new Uploader(this.context, appInfo.getAppId());
            // Example: with File.separator "/" and app id "abc", this yields rootDir +
            // "/v1/abc/upload-file". The JSON path differs only in its last segment.
            uploadFilePath = rootDir + File.separator + "v1" + File.separator + AppBuildInfo.getInstance(this.context).getAppId() + File.separator +"upload-file" ;
            uploadJsonPath = rootDir + File.separator + "v1" + File.separator + AppBuildInfo.getInstance(this.context).getAppId() +  File.separator +"upload-json" ;

        }catch (Throwable throwable){
            BuglyUtils.logErrorThrowable(throwable);
        }
    }

    public final void reportAppExit(ExitInfoData exitInfoData,String rqContent){
        try{
            File cacheFile = null;
            // rqContent is used as the zip target directory. Both it and filePath must be
            // non-empty, or no file is attached and the report goes out as JSON only.
            if(!TextUtils.isEmpty(exitInfoData.filePath) && !TextUtils.isEmpty(rqContent)){
                cacheFile = zipExitFile(exitInfoData.filePath, rqContent);
            }
            JSONObject bizExtendInfoObj = new JSONObject();
            JSONObject attributesObj = BuglyUtils.buildAttributes(BuglyUtils.stageKeys);
            bizExtendInfoObj.put("process_id",exitInfoData.processId);
            bizExtendInfoObj.put("process_name",exitInfoData.processName);
            bizExtendInfoObj.put("exit_time",exitInfoData.exitTime);
            bizExtendInfoObj.put("reason",exitInfoData.reason);
            bizExtendInfoObj.put("description",exitInfoData.description);
            bizExtendInfoObj.put("crash_identify",exitInfoData.crashIdentify);
            bizExtendInfoObj.put("importance",exitInfoData.importance);
            attributesObj.put("type", "exception");
            attributesObj.put("data",bizExtendInfoObj);
            attributesObj.put("stage",exitInfoData.stage);
            // biz_extend_info is wrapped in a new JSONObject; if that constructor rejects the
            // value, the whole report is abandoned in the catch.
            attributesObj.put("biz_extend_info",new JSONObject(exitInfoData.bizExtendInfo));
            JSONObject eventParams = BuglyUtils.buildEventParams(context, "exception","application_exit",reportParams);
            // A null from buildEventParams ends the report with nothing uploaded.
            if(eventParams==null) return;
            eventParams.put("Attributes",attributesObj);
            ReportData data = new ReportData(reportParams.userId,1,"ExitInfo",eventParams);
            // When a zip was produced, the report goes to the file endpoint with the zip attached;
            // otherwise it goes to the JSON endpoint. Both URLs append uploader.buildQuery(data)
            // to the base path.
            if(cacheFile != null){
                data.addFile(cacheFile.getCanonicalPath(),true);
                String uploadUrl = uploadFilePath +uploader.buildQuery(data);
                uploader.uploadFile(data,uploadUrl,null);
            }else {
                String uploadUrl = uploadJsonPath +uploader.buildQuery(data);
                uploader.uploadJson(data,uploadUrl,null);
            }
        }catch (Throwable throwable){
            BuglyUtils.logErrorThrowable(throwable);
        }
    }

    /**
     * Sends a normal-exit event with no file, always to the JSON endpoint.
     */
    public final void reportNormalExit(int processId){
        try{
            JSONObject attributesObj = BuglyUtils.buildAttributes(BuglyUtils.stageKeys);
            attributesObj.put("type", "normal");
            // The count key carries the processId argument exactly as given.
            attributesObj.put("count",processId);
            JSONObject eventParams = BuglyUtils.buildEventParams(context,  "exception", "application_exit",reportParams);
            if(eventParams==null) return;
            eventParams.put("Attributes",attributesObj);
            ReportData data = new ReportData(reportParams.userId,1,"ExitInfo",eventParams);
            String uploadUrl = uploadJsonPath +uploader.buildQuery(data);
            uploader.uploadJson(data,uploadUrl,null);
        }catch (Throwable throwable){
            BuglyUtils.logErrorThrowable(throwable);
        }
    }
}
