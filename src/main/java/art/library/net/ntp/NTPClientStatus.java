/*
 * Holds a snapshot of NTP client state for JSON output through Jackson: when time was last updated
 * (epoch, UTC and local text), the offset limit and invalidation period, and values describing the
 * server and its reply. Validity is not stored but computed from the current clock each time the
 * object is serialized.
 */
package art.library.net.ntp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Jackson writes properties in this list order, so the computed Valid comes first; each label must
 * match a property name exactly, or that property is emitted after the listed ones.
 */
@JsonPropertyOrder({"Valid", "Maximum offset (ms)", "Invalidate (s)", "Last timestamp update epoch",
  "Last timestamp update UTC", "Last timestamp update local",
  "Server", "Stratum", "Version", "Reference type", "Leap indicator", "Poll",
  "Root delay (ms)", "Root dispsersion (ms)", "Reference identifier",
  "Reference timestamp", "Originate timestamp", "Receive timestamp", "Transmit timestamp",
  "Destination timestamp", "Roundtrip delay (ms)", "Offset (ms)"})

public class NTPClientStatus {

	@JsonProperty("Last timestamp update epoch")
	public long lastTimestampUpdate;  // epoch milliseconds of the last time update

	@JsonProperty("Last timestamp update UTC")
	public String lastTimestampUpdateUTC;
	
	@JsonProperty("Last timestamp update local")
	public String lastTimestampUpdateLocal;

	@JsonProperty("Maximum offset (ms)")
	public long maximumOffset;
	
	@JsonProperty("Invalidate (s)")
	public long invalidate;

	// Valid while the last update is younger than the invalidate period
	@JsonProperty("Valid")
	public boolean getValid() {
		// With invalidate at 60, the limit is 60000 ms: an update 59999 ms old is valid, one 60000
		// ms old is not; an invalidate of zero is never valid unless the clock moves backwards.
		return System.currentTimeMillis()-lastTimestampUpdate < invalidate*1000L;
	}

	@JsonProperty("Server")
	public String server;

	@JsonProperty("Reference type")
	public String referenceType;

	@JsonProperty("Stratum")
	public int stratum = 0;     /*  Stratum level of the local clock.   */

	@JsonProperty("Version")
	public int version = 0;     /*  Version number of the protocol.     */

	@JsonProperty("Leap indicator")
	public int leapIndicator = 0;     /*  Leap indicator.                   */

	@JsonProperty("Poll")
	public int poll = 0;     /*  Poll interval.                      */


	@JsonProperty("Root delay (ms)")
	public double rootDelay;

	@JsonProperty("Root dispsersion (ms)")
	public double rootDispersion;

	@JsonProperty("Reference identifier")
	public String referenceIdentifier;

	@JsonProperty("Reference timestamp")
	public String referenceTimestamp;

	@JsonProperty("Originate timestamp")
	public String originateTimestamp;

	@JsonProperty("Receive timestamp")
	public String receiveTimestamp;

	@JsonProperty("Transmit timestamp")
	public String transmitTimestamp;

	@JsonProperty("Destination timestamp")
	public String destinationTimestamp;

	// Round-trip delay and offset are kept as text, so the JSON carries whatever string was
	// assigned rather than a number.
	@JsonProperty("Roundtrip delay (ms)")
	public String roundtripDelay;

	@JsonProperty("Offset (ms)")
	public String offset;
	
}
