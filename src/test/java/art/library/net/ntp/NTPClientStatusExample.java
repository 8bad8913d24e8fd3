package art.library.net.ntp;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * A caller's part: fills a status as an NTP client would after one exchange and prints it as JSON.
 */
public class NTPClientStatusExample {

	public static void main(String[] args) throws Exception {
		NTPClientStatus status = new NTPClientStatus();
		status.server = "127.0.0.1";
		status.referenceType = "NTP";
		status.stratum = 2;
		status.version = 4;
		status.poll = 6;
		status.rootDelay = 0.5;
		status.rootDispersion = 1.2;
		status.referenceIdentifier = "127.0.0.1";
		status.originateTimestamp = "2026-12-18T00:00:00.000Z";
		status.transmitTimestamp = "2026-12-18T00:00:00.004Z";
		status.roundtripDelay = "3.5";
		status.offset = "-1.25";
		status.lastTimestampUpdate = System.currentTimeMillis();
		status.invalidate = 60;
		System.out.println(new ObjectMapper().writeValueAsString(status));
	}
}
