/*
 * Checks the server for a newer web bundle and installs it. resp compares the offered version with
 * the one saved in shared preferences, downloads the named zip and unpacks it. It then records the
 * version read from the unpacked version.json and deletes the zip. UPDATE_WWW is dispatched with 1
 * when an update begins and 2 when it ends, even when it fails midway.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.content.SharedPreferences;

import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.ZipUtils;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscCordovaProtos;

import java.io.File;

import org.json.JSONObject;

public class FscCordovaGetCmd extends ARsCmd {

  @Override
  public void req() {
    CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_CORDOVA_GET");
    super.send(sign);
  }

  @Override
  public void resp(CmdSign sign) {
    if (sign.getSource() != null) {
      boolean updating = false;
      try {
        FscCordovaProtos.CordovaPb cordovaPb = FscCordovaProtos.CordovaPb.parseFrom(sign.getSource());

        SharedPreferences sp = super.getSharedPreferences();
        long wwwVersion = sp.getLong("wwwVersion", 0L);

        String androidKey = cordovaPb.getAndroidKey();
        // A newer web bundle is available: download, unpack and record its version
        if (cordovaPb.getVersion() > wwwVersion && !"".equals(androidKey)) {
          MsgDispater.dispatchMsg("UPDATE_WWW", 1);
          updating = true;

          final String wwwPath = FileUtils.getAppPath("www");
          FileUtils.downloadWWWZip(Constants.RES_URL, wwwPath, androidKey);

          // resp looks for the download in the www directory under the key as its file name. If
          // nothing is there, nothing is unpacked, but 2 is still dispatched.
          String filePath = wwwPath + "/"+androidKey;
          File file = new File(filePath);
          if (file.exists()) {
            // Unpacks into the path with every "www" removed; for example, /x/app/www becomes
            // /x/app/.
            ZipUtils.unzipWWW(super.getApp(), filePath, wwwPath.replace("www", ""));

            JSONObject json = FileUtils.getFileToJson(wwwPath + "/version.json");
            if (json != null) {
              // The saved version comes from the unpacked version.json, not from the server's
              // offer. Without that file the preference stays unchanged, and the next check
              // compares against the old value again.
              wwwVersion = json.getLong("version");
              sp.edit().putLong("wwwVersion", wwwVersion).apply();
            }

            file.delete();
          }

          MsgDispater.dispatchMsg("UPDATE_WWW", 2);
        }
      } catch (Exception e) {
        e.printStackTrace();
        // Ends the update state only if it was begun, so listeners never receive 2 without a
        // preceding 1.
        if (updating) {
          MsgDispater.dispatchMsg("UPDATE_WWW", 2);
        }
      }
    }
  }

  @Override
  public String getCmdCode() {
    return "FSC_CORDOVA_GET";
  }
}
