/*
 * Part of the stand-in for the car's data server (a device), see CarDataServer. Replays the drive
 * file: a CSV whose first line names the columns and whose first column is the time in seconds.
 * The drive starts when the server starts, runs at the given rate and starts again at its end.
 * A blank field means the car has no value there (no GPS fix, say); lines starting with # are
 * comments.
 */
package carserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class DriveReplay {

	private final List<String> columns;
	private final double[][] rows;
	private final double rate;
	private final long startMillis = System.currentTimeMillis();

	DriveReplay(String path, double rate) throws IOException {
		List<String> lines = new ArrayList<String>(Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8));
		lines.removeIf(line -> line.startsWith("#"));
		columns = Arrays.asList(lines.get(0).trim().split(","));
		List<double[]> parsed = new ArrayList<double[]>();
		for (String line : lines.subList(1, lines.size())) {
			if (line.trim().isEmpty()) {
				continue;
			}
			String[] fields = line.split(",", -1);
			double[] row = new double[columns.size()];
			for (int i = 0; i < row.length; i++) {
				row[i] = i < fields.length && !fields[i].trim().isEmpty() ? Double.parseDouble(fields[i].trim()) : Double.NaN;
			}
			parsed.add(row);
		}
		if (parsed.size() < 2) {
			throw new IOException("The drive file " + path + " needs at least two rows");
		}
		this.rows = parsed.toArray(new double[0][]);
		this.rate = rate;
	}

	/** @return the time into the drive now, in seconds. */
	double now() {
		double first = rows[0][0];
		double duration = rows[rows.length - 1][0] - first;
		return first + ((System.currentTimeMillis() - startMillis) * rate / 1000.0) % duration;
	}

	/** @return the index of the last row at or before the time. */
	int step(double time) {
		int i = 0;
		while (i + 1 < rows.length && rows[i + 1][0] <= time) {
			i++;
		}
		return i;
	}

	/** @return the time of a row. */
	double timeOf(int step) {
		return rows[step][0];
	}

	/**
	 * @return the column's value at the time, linear between the rows around it, NaN where either
	 *         row has none
	 * @throws IllegalArgumentException if the file has no such column
	 */
	double value(String column, double time) {
		int col = columns.indexOf(column);
		if (col < 0) {
			throw new IllegalArgumentException("The drive file has no column " + column);
		}
		int i = step(time);
		if (i + 1 == rows.length) {
			return rows[i][col];
		}
		double f = (time - rows[i][0]) / (rows[i + 1][0] - rows[i][0]);
		return rows[i][col] + f * (rows[i + 1][col] - rows[i][col]);
	}
}
