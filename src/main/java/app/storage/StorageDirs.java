/*
 * Builds directory paths under a data prefix with one reused StringBuffer and keeps the init
 * directory, data/init/, in initDir.
 */
package app.storage;

public final class StorageDirs {

	public static final StorageDirs instance = new StorageDirs();

	public final String initDir;

	public StorageDirs() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("data");
		stringBuffer.append("/");

		String prefix = stringBuffer.toString();
		// The buffer is emptied after each path, so the next one starts from the prefix alone.
		stringBuffer.delete(0, stringBuffer.length());

		stringBuffer.append(prefix);
		stringBuffer.append("init");
		stringBuffer.append("/");
		this.initDir = stringBuffer.toString();
		stringBuffer.delete(0, stringBuffer.length());

		stringBuffer.append(prefix);
		stringBuffer.append("log");
		stringBuffer.append("/");
		stringBuffer.delete(0, stringBuffer.length());

		stringBuffer.append(prefix);
		stringBuffer.append("backup");
		stringBuffer.append("/");
		stringBuffer.delete(0, stringBuffer.length());

		stringBuffer.append(initDir);
		stringBuffer.append("views");
		stringBuffer.append("/");
	}
}
