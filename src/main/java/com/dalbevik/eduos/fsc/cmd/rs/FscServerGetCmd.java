/*
 * Fetches the server addresses over a plain HTTP GET from Constants.SD_URL and writes the parsed
 * hosts and ports into shared Constants fields. All the work happens in req; resp does nothing.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.Constants;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class FscServerGetCmd extends ARsCmd {

	@Override
	public void req() {
		// An empty SD_URL skips the fetch, but SD_GET is still dispatched.
		if (!"".equals(Constants.SD_URL)) {
			String result = "";
			try {
				HttpGet httpGet = new HttpGet(Constants.SD_URL);
				HttpParams httpParameters = new BasicHttpParams();
				// 5 s to connect and 10 s to read; a non-200 status leaves result empty.
				HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				HttpClient httpClient = new DefaultHttpClient(httpParameters);
				HttpResponse response = httpClient.execute(httpGet);
				if (response.getStatusLine().getStatusCode() == 200) {
					result = EntityUtils.toString(response.getEntity(), "UTF-8");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (result != null && !"".equals(result)) {
				// The body is read as host:port-host:port; e.g. "a:9000-b:9001" sets SERVER_FIRST
				// to a, port 9000, and SERVER_SECOND to b, port 9001.
				String[] split = result.split("-");
				if (split.length > 0) {
					String[] serverPort = split[0].split(":");
					Constants.SERVER_FIRST = serverPort[0];
					Constants.SERVER_FIRST_PORT = Integer.valueOf(serverPort[1]);

					// The second entry is optional; without it the SERVER_SECOND fields keep their
					// earlier values.
					if (split.length > 1) {
						serverPort = split[1].split(":");
						Constants.SERVER_SECOND = serverPort[0];
						Constants.SERVER_SECOND_PORT = Integer.valueOf(serverPort[1]);
					}
				}
			}
		}
		// Reached whether the fetch succeeded, failed or was skipped.
		super.dispatchMsg("SD_GET");
	}

	@Override
	public void resp(CmdSign sign) {
	}

	@Override
	public String getCmdCode() {
		return "ERROR_POST";
	}
}
