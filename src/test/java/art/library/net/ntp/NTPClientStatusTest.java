/*
 * Checks NTPClientStatus through Jackson and its validity rule: one test serializes a status and
 * compares the JSON key order with the class's @JsonPropertyOrder list, the other shifts
 * lastTimestampUpdate around the invalidate window to see getValid change.
 */
package art.library.net.ntp;

import static org.junit.Assert.*;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class NTPClientStatusTest {

	@Test
	public void jsonReportFollowsPropertyOrder() throws Exception {
		NTPClientStatus status = new NTPClientStatus();
		status.server = "127.0.0.1";
		status.offset = "-1.25";
		status.lastTimestampUpdate = System.currentTimeMillis();
		status.invalidate = 60;
		ObjectMapper mapper = new ObjectMapper();
		JsonNode json = mapper.readTree(mapper.writeValueAsString(status));
		List<String> keys = new ArrayList<>();
		json.fieldNames().forEachRemaining(keys::add);
		// Reading the JSON back keeps key order, so any property missing from or added to the
		// annotation's list fails here.
		assertEquals(Arrays.asList(NTPClientStatus.class.getAnnotation(JsonPropertyOrder.class).value()), keys);
		assertEquals("Valid", keys.get(0));
		assertEquals("Offset (ms)", keys.get(keys.size()-1));
		assertTrue(json.get("Valid").asBoolean());
		assertEquals("127.0.0.1", json.get("Server").asText());
		// toString keeps the quotes, showing the offset is written as a JSON string, not a number.
		assertEquals("\"-1.25\"", json.get("Offset (ms)").toString());
	}

	@Test
	public void validOnlyWithinInvalidatePeriod() {
		NTPClientStatus status = new NTPClientStatus();
		status.invalidate = 60;
		assertFalse(status.getValid());
		// With invalidate 60, an update 59000 ms old is valid and one 61000 ms old is not, so
		// invalidate is counted in seconds.
		status.lastTimestampUpdate = System.currentTimeMillis()-59000;
		assertTrue(status.getValid());
		status.lastTimestampUpdate = System.currentTimeMillis()-61000;
		assertFalse(status.getValid());
	}
}
