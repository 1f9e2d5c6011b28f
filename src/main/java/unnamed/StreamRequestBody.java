/*
 * Supplies an HTTP request body whose type field says what body holds and how it is sent: 0 a File
 * streamed from disk, 1 a FileDescriptor streamed once, 2 another request body wrapped to report a
 * different media type, and any other type a ByteData written whole. contentType returns the
 * stored media type for every type. contentLength reports a size for file, wrapped and byte bodies
 * and leaves the rest to the superclass. isOneShot is true only for the descriptor case.
 */
package unnamed;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.logging.Logger;

public final class StreamRequestBody extends HttpRequestBody {
	public final int type;
	public final ContentMediaType mediaType;
	public final Object body;

	public StreamRequestBody(ContentMediaType mediaType, Object body, int type) {
		this.type = type;
		this.mediaType = mediaType;
		this.body = body;
	}

	/**
	 * Wraps another body: writing and length go to the wrapped body, while contentType reports the
	 * media type given here.
	 */
	public StreamRequestBody(HttpRequestBody requestBody, ContentMediaType mediaType)
	{
		this.type = 2;
		this.body = requestBody;
		this.mediaType = mediaType;
	}

	@Override
	public final ContentMediaType contentType() {
		switch(this.type) {
			case 0:
				return mediaType;
			case 1:
				return mediaType;
			case 2:
				return mediaType;
			default:
				return mediaType;
		}
	}

	@Override
	public final void writeTo(DataSink out) {
		// Any Throwable, including a checked exception from opening the file, is rethrown
		// unchanged through sneakyThrow.
		try {
			switch(this.type){
				case 0: {
					final Logger logger = StreamLogging.logger;
					final File file = (File)this.body;
					NullChecks.checkNotNullParameter(file, "<this>");
					final InputStreamSource source = new InputStreamSource(new FileInputStream(file), StreamTimeout.NONE);
					try {
						out.writeAll(source);
					} catch (Throwable t) {
						Closeables.closeFinally(source, t);
						throw t;
					}
					Closeables.closeFinally(source, null);
					return;
				}
				case 1: {
					final FileInputStream fileInputStream = new FileInputStream((FileDescriptor)this.body);
					try {
						out.buffer().writeAll(StreamSources.source(fileInputStream));
					} catch (Throwable t2) {
						Closeables.closeFinally(fileInputStream, t2);
						throw t2;
					}
					Closeables.closeFinally(fileInputStream, null);
					return;
				}
				case 2:
					((HttpRequestBody) this.body).writeTo(out);
					break;
				default:
					out.write((ByteData)this.body);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public long contentLength() {
		switch(this.type) {
			case 0:
				// File.length gives 0 for a file that does not exist, so a missing file reports an
				// empty body.
				return ((File)this.body).length();
			case 2:
				return ((HttpRequestBody) this.body).contentLength();
			case 3:
				return ((ByteData)this.body).size();
		}
		// The descriptor case and any type other than 0, 2 and 3 use the superclass length.
		return super.contentLength();
	}

	@Override
	public boolean isOneShot() {
		switch (this.type) {
			// Reading a descriptor advances its shared file position and nothing rewinds it, so a
			// second writeTo would not resend the same data.
			case 1 : return true;
		}
		return super.isOneShot();}

	// Rethrows any exception, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased and cannot fail, so the original object is thrown; the
		// RuntimeException return type lets callers write throw before the call.
		throw (T) thrown;
	}
	}
