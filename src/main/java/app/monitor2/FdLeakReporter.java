/*
 * Reports the outcome of an fd leak analysis and passes every callback on to a next listener,
 * which may be null. Item, progress and finish callbacks are only forwarded. On analysis finished,
 * it zips the successful dump files together with extra files fetched from the host's dump source
 * for the stored range. It then builds a JSON report that names the zip and the dump types and
 * hands it to the report manager. If no zip is produced, it sets error code 4 on the result
 * instead. In both cases the result is then forwarded to the next listener.
 */
package app.monitor2;

import android.app.Application;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import base.BaseInfo;
import app.ui.dialogs.ReportData;
import app.device.DeviceInfo;
import files.FileUtil;
import log.Logger;
import meta.UserMeta;
import report.ReportJson;
import reporter.ReportHelper;
import upload.ReportManager;
import zip.ZipUtil;

/**
 * fd泄露队列的结果上报
 */
public final class FdLeakReporter implements FdLeakListener
{
	public final LeakHost host;

	public final FdLeakListener next;

	/**
	 * Start and end of the range passed to fetchFiles on the host's dump source when an analysis
	 * finishes.
	 */
	public final int rangeStart;

	public final int rangeEnd;

	/**
	 * The dump source becomes the next listener, so it receives every callback after this reporter
	 * handles it.
	 */
	public FdLeakReporter(final LeakHost host, final DumpSource source, final int start, final int end)
	{
		this.host = host;
		rangeStart = start;
		rangeEnd = end;
		next = source;
	}

	@Override
	public void onItemResult(final int fdType, final FdLeakDumpResult result)
	{
		if (next != null)
		{
			next.onItemResult(fdType,result);
		}
	}

	@Override
	public void onProgress(final int progress)
	{
		if (next != null)
		{
			next.onProgress(progress);
		}
	}

	@Override
	public void onAnalysisFinished(final AnalysisResult result)
	{
		LeakHost m = host;
		// With no dump source, an empty list is used, so the zip holds only the dump files.
		ArrayList<String> ff = null;
		DumpSource source = m.getDumpSource();
		if (source != null)
		{
			ff = source.fetchFiles(rangeStart,rangeEnd);
		}
		else
		{
			ff = new ArrayList<String>();
		}

		ArrayList<FdLeakDumpResult> dumpResults = result.dumpResults;
		String attachFile;
		if (dumpResults != null && !dumpResults.isEmpty())
		{
			// collect the files of all successful dumps
			ArrayList<String> dumpFiles = new ArrayList<String>();
			for (FdLeakDumpResult dumpResult : dumpResults)
			{
				// Only dumps with status 0 and a non-empty path are zipped; every other dump
				// result logs a warning and is skipped.
				if (dumpResult.status == 0)
				{
					String path = dumpResult.dumpFilePath;
					if (!TextUtils.isEmpty(path))
					{
						dumpFiles.add(path);
						continue;
					}
				}
				FdLeakUtils.warn("RMonitor_FdLeak_kDumpHelper", "dump result error or dump file path is empty");
			}
			// Fetched files are added only when there is at least one dump result. For example,
			// with one good dump and three fetched files, four files are zipped.
			ArrayList<String> allFiles = new ArrayList<String>();
			allFiles.addAll(dumpFiles);
			if (!ff.isEmpty())
			{
				allFiles.addAll(ff);
			}
			if (!allFiles.isEmpty())
			{
				String zipName = "fd_dump_" + System.currentTimeMillis() + ".zip";
				String rootDir = FileUtil.getRootDir();
				// The fd_leak directory under the root dir is cached in a static field on first
				// use and reused by later reports.
				if (FdLeakUtils.fdLeakDir == null && !TextUtils.isEmpty(rootDir))
				{
					FdLeakUtils.fdLeakDir = new File(rootDir, "fd_leak");
				}
				File leakDir = FdLeakUtils.fdLeakDir;
				File zipDir = new File(leakDir, "zips");
				attachFile = new File(zipDir, zipName).getAbsolutePath();
				File zipFile = new File(attachFile);
				// An existing file at the zip path is deleted before zipping, so the archive never
				// mixes with older content.
				if (zipFile.exists() && zipFile.isFile())
				{
					FileUtil.deleteFile(zipFile);
				}
				// On success only the dump files are deleted; the fetched files stay on disk. On
				// failure nothing is deleted and the attachment is dropped.
				if (ZipUtil.zipFiles(allFiles, attachFile))
				{
					// the dump files are now inside the zip
					for (String dumpFile : dumpFiles)
					{
						FileUtil.deleteFile(new File(dumpFile));
					}
				}
				else
				{
					attachFile = null;
				}
			}
			else
			{
				attachFile = null;
			}
		}
		else
		{
			attachFile = null;
		}

		// Having no dump results, no files to zip, or a failed zip all lead here with a null
		// attachment.
		if (TextUtils.isEmpty(attachFile))
		{
			result.errorCode  = 4;
			FdLeakUtils.error("RMonitor_FdLeak_Trigger", "zip dump files failed when analyzed");
		}
		else
		{
			try
			{
				JSONObject attributes = ReportJson.createAttributes();
				attributes.put("process_name", DeviceInfo.getProcessName());
				attributes.put("is64bit", BaseInfo.is64Bit);
				attributes.put("fileObj", attachFile);
				attributes.put("stage", AppStage.getStage());
				attributes.put("fd_count", result.fdCount);
				attributes.put("fd_max_limit", FdUtils.getFdLimit());
				attributes.put("fd_threshold", FdLeakUtils.getConfig().fdThreshold);
				attributes.put("fd_type", FdUtils.getFdTypeName(result.fdType));
				attributes.put("fd_issue_content", result.getIssueContent());
				JSONObject body = new JSONObject();
				// Every dump result is visited, including failed ones. Each type 1 to 4 writes a
				// fixed file name, so a repeated type just rewrites the same key.
				for (FdLeakDumpResult dumpResult : dumpResults)
				{
					int dumpType = dumpResult.dumpType;
					if (dumpType == 1)
					{
						body.put("fd_info", "fd.txt");
					}
					else if (dumpType == 2)
					{
						body.put("thread_info", "threads.txt");
					}
					else if (dumpType == 3)
					{
						body.put("heap_info", "heap.hprof");
					}
					else if (dumpType == 4)
					{
						body.put("file_stacks", "fd_stacks.txt");
					}
					else
					{
						Logger.instance.error("FdLeakReporter", "get file name failed");
					}
				}
				Application app = BaseInfo.app;
				UserMeta userMeta = BaseInfo.userMeta;
				JSONObject params = ReportJson.createParams(app, "memory", "fd_leak", userMeta);
				params.put("Attributes", attributes);
				params.put("Body", body);
				params.put("stack_structure_type", 1);
				String appId = userMeta.appId;
				ReportData reportData = new ReportData(appId, 1, "FdLeakAnalyzed", params);
				// The report uploads the zip as its attached file and is marked real-time.
				reportData.strategy.uploadType = 1;
				reportData.addFile(attachFile, true);
				reportData.isRealTime = true;
				ReportHelper.applyFlags(false, reportData);
				ReportHelper.addCommonInfo(reportData);
				ReportManager.instance.report(reportData, null);
			}
			catch (final JSONException e)
			{
				FdLeakUtils.error("FdLeakReporter", "reportAnalyzeResult failed: " + e.getMessage());
			}
		}
		// Forwarding runs whether reporting succeeded, failed or threw a JSON error.
		if (next != null)
		{
			next.onAnalysisFinished(result);
		}
	}

	@Override
	public void onFinish()
	{
		if (next != null)
		{
		 next.onFinish();
		}
	}

}
