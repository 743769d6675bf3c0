/*
 * Defines two protocol-buffer message types, a teacher record with eight optional scalar and
 * string fields and a list message that repeats teacher records, along with their builders,
 * parsers and descriptors. Bytes enter through PARSER, whose private stream constructor reads tag
 * by tag into a new message. Messages can also be assembled through Builder setters and
 * buildPartial, and writeTo and getSerializedSize encode them back to bytes. Field presence is
 * kept as bit masks in bitField0_, and string fields hold either a String or a ByteString,
 * converting lazily on access. The static block at the end must build the file descriptor before
 * any reflective accessor or descriptor getter is used.
 */
package com.dalbevik.elos.fsc.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Has no instance state, and the private constructor blocks instantiation, so the class only
 * groups the nested message types and the descriptor statics.
 */
public final class FscTeacherProtos {
	private FscTeacherProtos() {
	}

	/**
	 * The body is empty, so calling this adds nothing to the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by the list message and its Builder, so reading code can accept either
	 * one.
	 */
	public interface FscTeacherListPbOrBuilder extends MessageOrBuilder {
		List<FscTeacherPb> getTeacherPbList();

		FscTeacherPb getTeacherPb(int paramInt);

		int getTeacherPbCount();

		List<? extends FscTeacherPbOrBuilder> getTeacherPbOrBuilderList();

		FscTeacherPbOrBuilder getTeacherPbOrBuilder(int paramInt);
	}

	/**
	 * Immutable message with a single repeated field, number 1, holding FscTeacherPb elements in
	 * wire order.
	 */
	public static final class FscTeacherListPb extends GeneratedMessage implements FscTeacherProtos.FscTeacherListPbOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final int   TEACHERPB_FIELD_NUMBER = 1;
		/**
		 * Set to Collections.emptyList() by initFields and made unmodifiable at the end of
		 * parsing, so it is not null once construction finishes.
		 */
		private List<FscTeacherPb> teacherPb_;
		/**
		 * -1 means the result has not been computed yet; the first isInitialized call caches 1.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * -1 means the size has not been computed yet. Caching is valid because the fields are set
		 * once, before the message is handed out.
		 */
		private int memoizedSerializedSize = -1;
		/**
		 * Each parse runs the private stream constructor; AbstractParser builds the public
		 * parseFrom and parseDelimitedFrom overloads on top of parsePartialFrom.
		 */
		public static Parser<FscTeacherListPb> PARSER = new AbstractParser<FscTeacherListPb>() {
			public FscTeacherProtos.FscTeacherListPb parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new FscTeacherProtos.FscTeacherListPb(input, extensionRegistry);
			}
		};
		/**
		 * Created through the no-init constructor, so its list stays unset until the static block
		 * below calls initFields. Merges compare against this shared empty instance by identity.
		 */
		private static final FscTeacherListPb defaultInstance = new FscTeacherListPb(true);
		private final UnknownFieldSet unknownFields;

		static {
			defaultInstance.initFields();
		}

		/**
		 * Takes only the unknown fields from the builder; Builder.buildPartial assigns teacherPb_
		 * afterwards.
		 */
		private FscTeacherListPb(GeneratedMessage.Builder<?> builder) {
			super(builder);

			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Leaves teacherPb_ null. Only the static initializer, which calls initFields right after,
		 * uses this constructor.
		 */
		private FscTeacherListPb(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static FscTeacherListPb getDefaultInstance() {
			return defaultInstance;
		}

		public FscTeacherListPb getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
		 * false on an end-group tag.
		 */
		private FscTeacherListPb(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			initFields();
			// Bit 0 records that teacherPb_ has been swapped for a fresh ArrayList, so the shared
			// empty list from initFields is never mutated.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Java matches case values wherever they sit in the switch, so only tags
						// other than 0 and 10 reach here. Unknown fields are kept so that
						// re-serializing preserves them.
						default:
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
								done = true;
							break;
						// Tag is field number shifted left three bits, ORed with the wire type;
						// field 1 with length-delimited type 2 gives (1<<3)|2 = 10.
						case 10: {
							// On the first element the shared empty list is replaced by a private
							// ArrayList, and every later element is appended to that list.
							if ((mutable_bitField0_ & 0x1) != 1) {
								this.teacherPb_ = new ArrayList<FscTeacherPb>();

								mutable_bitField0_ |= 1;
							}
							// readMessage reads a varint length prefix, then parses exactly that
							// many bytes as a nested FscTeacherPb.
							this.teacherPb_.add((FscTeacherProtos.FscTeacherPb) input.readMessage(FscTeacherPb.PARSER, extensionRegistry));
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly built message so a caller such as Builder.mergeFrom can keep
				// the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Any other I/O failure is rewrapped so callers only handle
				// InvalidProtocolBufferException, still carrying the partial message.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so even an unfinished message handed out
				// on error holds an unmodifiable list.
				if ((mutable_bitField0_ & 0x1) == 1) {
					this.teacherPb_ = Collections.unmodifiableList(this.teacherPb_);
				}

				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			// Reflection table for the generic Message API; field accessors are bound lazily on
			// the first call.
			return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscTeacherListPb.class, Builder.class);
		}

		public Parser<FscTeacherListPb> getParserForType() {
			return PARSER;
		}

		/**
		 * Returns the stored list itself, without copying.
		 */
		public List<FscTeacherProtos.FscTeacherPb> getTeacherPbList() {
			return this.teacherPb_;
		}

		/**
		 * Each FscTeacherPb is its own OrBuilder, so the same list serves as the OrBuilder view.
		 */
		public List<? extends FscTeacherProtos.FscTeacherPbOrBuilder> getTeacherPbOrBuilderList() {
			return this.teacherPb_;
		}

		public int getTeacherPbCount() {
			return this.teacherPb_.size();
		}

		/**
		 * An index outside 0 to count minus 1 makes List.get throw IndexOutOfBoundsException.
		 */
		public FscTeacherProtos.FscTeacherPb getTeacherPb(int index) {
			return (FscTeacherProtos.FscTeacherPb) this.teacherPb_.get(index);
		}

		public FscTeacherProtos.FscTeacherPbOrBuilder getTeacherPbOrBuilder(int index) {
			return (FscTeacherProtos.FscTeacherPbOrBuilder) this.teacherPb_.get(index);
		}

		private void initFields() {
			this.teacherPb_ = Collections.emptyList();
		}

		/**
		 * The message has no required fields, so the first call caches 1 and every call returns
		 * true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}

			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * getSerializedSize runs first so that this size and the nested sizes are memoized;
		 * writeMessage needs each element's length for its prefix. Elements are written as field 1
		 * in list order, and unknown fields go last.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			for (int i = 0; i < this.teacherPb_.size(); i++) {
				output.writeMessage(1, this.teacherPb_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * Sums the tagged, length-prefixed size of each element plus the unknown fields. For
		 * example, an element of 5 bytes costs 1 tag byte, 1 length byte and 5 body bytes, 7 in
		 * all.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			for (int i = 0; i < this.teacherPb_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1, this.teacherPb_.get(i));
			}

			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Delegates to the superclass, which supplies the object Java serialization writes in
		 * place of this message.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * These overloads all delegate to PARSER; malformed input surfaces as
		 * InvalidProtocolBufferException or IOException.
		 */
		public static FscTeacherListPb parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (FscTeacherListPb) PARSER.parseFrom(data);
		}

		public static FscTeacherListPb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (FscTeacherListPb) PARSER.parseFrom(data, extensionRegistry);
		}

		public static FscTeacherListPb parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (FscTeacherListPb) PARSER.parseFrom(data);
		}

		public static FscTeacherListPb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (FscTeacherListPb) PARSER.parseFrom(data, extensionRegistry);
		}

		public static FscTeacherListPb parseFrom(InputStream input) throws IOException {
			return (FscTeacherListPb) PARSER.parseFrom(input);
		}

		public static FscTeacherListPb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (FscTeacherListPb) PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then that many bytes. AbstractParser returns null if
		 * the stream is already at its end.
		 */
		public static FscTeacherListPb parseDelimitedFrom(InputStream input) throws IOException {
			return (FscTeacherListPb) PARSER.parseDelimitedFrom(input);
		}

		public static FscTeacherListPb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (FscTeacherListPb) PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static FscTeacherListPb parseFrom(CodedInputStream input) throws IOException {
			return (FscTeacherListPb) PARSER.parseFrom(input);
		}

		public static FscTeacherListPb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (FscTeacherListPb) PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Merges the prototype into a fresh builder. Its list is shared rather than copied until
		 * the builder edits it.
		 */
		public static Builder newBuilder(FscTeacherListPb prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Builder bound to a parent builder, so edits notify the enclosing message builder.
		 */
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			FscTeacherListPb.Builder builder = new FscTeacherListPb.Builder(parent);
			return builder;
		}
		/**
		 * Keeps the list in one of two modes. While teacherPbBuilder_ is null, elements live in
		 * teacherPb_. Once getTeacherPbFieldBuilder runs, teacherPb_ becomes null and every access
		 * goes through the RepeatedFieldBuilder, so each accessor checks which mode is active.
		 */
		public static final class Builder extends GeneratedMessage.Builder<FscTeacherListPb.Builder> implements FscTeacherProtos.FscTeacherListPbOrBuilder{
			/**
			 * Bit 0 set means teacherPb_ is a builder-owned ArrayList that may be changed in
			 * place. When clear, the list may be shared with a built or merged message, or be
			 * emptyList, and must be copied first.
			 */
			private int bitField0_;
			private List<FscTeacherProtos.FscTeacherPb> teacherPb_;
			private RepeatedFieldBuilder<FscTeacherProtos.FscTeacherPb, FscTeacherProtos.FscTeacherPb.Builder, FscTeacherProtos.FscTeacherPbOrBuilder> teacherPbBuilder_;

			public static final Descriptors.Descriptor getDescriptor() {
				return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscTeacherProtos.FscTeacherListPb.class, Builder.class);
			}

			private Builder() {
				this.teacherPb_ = Collections.emptyList();

				// Switches to field-builder mode up front when the library flag
				// alwaysUseFieldBuilders is set.
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				this.teacherPb_ = Collections.emptyList();

				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders)
					getTeacherPbFieldBuilder();
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * In list mode, drops the list and clears bit 0 (-2 is ~1). In field-builder mode,
			 * empties the RepeatedFieldBuilder instead, so the mode is kept.
			 */
			public Builder clear() {
				super.clear();

				if (this.teacherPbBuilder_ == null) {
					this.teacherPb_ = Collections.emptyList();

					this.bitField0_ &= -2;
				} else {
					this.teacherPbBuilder_.clear();
				}

				return this;
			}

			/**
			 * Snapshots through buildPartial, which freezes the list, so a later edit on either
			 * builder copies before changing anything.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_descriptor;
			}

			public FscTeacherProtos.FscTeacherListPb getDefaultInstanceForType() {
				return FscTeacherProtos.FscTeacherListPb.getDefaultInstance();
			}

			/**
			 * Since isInitialized on the message always returns true, this never throws and yields
			 * the same result as buildPartial.
			 */
			public FscTeacherProtos.FscTeacherListPb build() {
				FscTeacherProtos.FscTeacherListPb result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}

				return result;
			}

			/**
			 * In list mode, wraps the list as unmodifiable and clears bit 0. The message and the
			 * builder then share one frozen list, and the builder's next edit copies it via
			 * ensureTeacherPbIsMutable.
			 */
			public FscTeacherProtos.FscTeacherListPb buildPartial() {
				FscTeacherProtos.FscTeacherListPb result = new FscTeacherProtos.FscTeacherListPb(this);
				int from_bitField0_ = this.bitField0_;
				if (this.teacherPbBuilder_ == null) {
					if ((this.bitField0_ & 0x1) == 1) {
						this.teacherPb_ = Collections.unmodifiableList(this.teacherPb_);

						this.bitField0_ &= -2;
					}
					result.teacherPb_ = this.teacherPb_;
				} else {
					result.teacherPb_ = this.teacherPbBuilder_.build();
				}
				onBuilt();
				return result;
			}

			/**
			 * Takes the typed fast path for the same message type; any other Message goes to the
			 * superclass, which merges by descriptor.
			 */
			public Builder mergeFrom(Message other) {
				if ((other instanceof FscTeacherProtos.FscTeacherListPb)) {
					return mergeFrom((FscTeacherProtos.FscTeacherListPb) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Repeated-field merge appends the other message's elements after the existing ones.
			 * Merging the default instance is a no-op.
			 */
			public Builder mergeFrom(FscTeacherProtos.FscTeacherListPb other) {
				if (other == FscTeacherProtos.FscTeacherListPb.getDefaultInstance())
					return this;
				if (this.teacherPbBuilder_ == null) {
					if (!other.teacherPb_.isEmpty()) {
						// When this list is empty, the other message's immutable list is shared
						// instead of copied. Bit 0 is cleared so the next edit copies it.
						if (this.teacherPb_.isEmpty()) {
							this.teacherPb_ = other.teacherPb_;

							this.bitField0_ &= -2;
						} else {
							ensureTeacherPbIsMutable();
							this.teacherPb_.addAll(other.teacherPb_);
						}

						onChanged();
					}
				} else if (!other.teacherPb_.isEmpty()) {
					// An empty field builder is thrown away and the other list adopted directly.
					// The field builder is recreated only when the library flag asks for it.
					if (this.teacherPbBuilder_.isEmpty()) {
						this.teacherPbBuilder_.dispose();
						this.teacherPbBuilder_ = null;

						this.teacherPb_ = other.teacherPb_;

						this.bitField0_ &= -2;

						this.teacherPbBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? getTeacherPbFieldBuilder() : null);
					} else {
						this.teacherPbBuilder_.addAllMessages(other.teacherPb_);
					}
				}

				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses into a temporary message and merges it. On a parse error the finally block
			 * still merges whatever fields were read, and the exception is then rethrown.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				FscTeacherProtos.FscTeacherListPb parsedMessage = null;
				try {
					parsedMessage = (FscTeacherProtos.FscTeacherListPb) FscTeacherProtos.FscTeacherListPb.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (FscTeacherProtos.FscTeacherListPb) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Copy-on-write step. For example, right after buildPartial bit 0 is 0; adding a
			 * fourth element copies the three shared elements into a new ArrayList first, so the
			 * built message keeps its three.
			 */
			private void ensureTeacherPbIsMutable() {
				if ((this.bitField0_ & 0x1) != 1) {
					this.teacherPb_ = new ArrayList<FscTeacherProtos.FscTeacherPb>(this.teacherPb_);

					this.bitField0_ |= 1;
				}
			}

			/**
			 * In list mode, returns an unmodifiable view so callers cannot bypass the bit-0
			 * ownership rule.
			 */
			public List<FscTeacherProtos.FscTeacherPb> getTeacherPbList() {
				if (this.teacherPbBuilder_ == null) {
					return Collections.unmodifiableList(this.teacherPb_);
				}
				return this.teacherPbBuilder_.getMessageList();
			}

			public int getTeacherPbCount() {
				if (this.teacherPbBuilder_ == null) {
					return this.teacherPb_.size();
				}
				return this.teacherPbBuilder_.getCount();
			}

			public FscTeacherProtos.FscTeacherPb getTeacherPb(int index) {
				if (this.teacherPbBuilder_ == null) {
					return (FscTeacherProtos.FscTeacherPb) this.teacherPb_.get(index);
				}
				return (FscTeacherProtos.FscTeacherPb) this.teacherPbBuilder_.getMessage(index);
			}

			/**
			 * In list mode a null value is rejected here; in field-builder mode the value goes
			 * straight to the RepeatedFieldBuilder.
			 */
			public Builder setTeacherPb(int index, FscTeacherProtos.FscTeacherPb value) {
				if (this.teacherPbBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}

					ensureTeacherPbIsMutable();
					this.teacherPb_.set(index, value);

					onChanged();
				} else {
					this.teacherPbBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * The sub-builder is built at once, so later edits to builderForValue do not reach
			 * this list.
			 */
			public Builder setTeacherPb(int index, FscTeacherProtos.FscTeacherPb.Builder builderForValue) {
				if (this.teacherPbBuilder_ == null) {
					ensureTeacherPbIsMutable();
					this.teacherPb_.set(index, builderForValue.build());

					onChanged();
				} else {
					this.teacherPbBuilder_.setMessage(index, builderForValue.build());
				}

				return this;
			}

			public Builder addTeacherPb(FscTeacherProtos.FscTeacherPb value) {
				if (this.teacherPbBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}

					ensureTeacherPbIsMutable();
					this.teacherPb_.add(value);

					onChanged();
				} else {
					this.teacherPbBuilder_.addMessage(value);
				}

				return this;
			}

			/**
			 * Inserts before position index; an index above the current count makes List.add throw
			 * IndexOutOfBoundsException.
			 */
			public Builder addTeacherPb(int index, FscTeacherProtos.FscTeacherPb value) {
				if (this.teacherPbBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}

					ensureTeacherPbIsMutable();
					this.teacherPb_.add(index, value);

					onChanged();
				} else {
					this.teacherPbBuilder_.addMessage(index, value);
				}

				return this;
			}

			public Builder addTeacherPb(FscTeacherProtos.FscTeacherPb.Builder builderForValue) {
				if (this.teacherPbBuilder_ == null) {
					ensureTeacherPbIsMutable();
					this.teacherPb_.add(builderForValue.build());

					onChanged();
				} else {
					this.teacherPbBuilder_.addMessage(builderForValue.build());
				}

				return this;
			}

			public Builder addTeacherPb(int index, FscTeacherProtos.FscTeacherPb.Builder builderForValue) {
				if (this.teacherPbBuilder_ == null) {
					ensureTeacherPbIsMutable();
					this.teacherPb_.add(index, builderForValue.build());

					onChanged();
				} else {
					this.teacherPbBuilder_.addMessage(index, builderForValue.build());
				}

				return this;
			}

			/**
			 * Copy-on-write applies first, then AbstractMessageLite.Builder.addAll appends the
			 * values in iteration order.
			 */
			public Builder addAllTeacherPb(Iterable<? extends FscTeacherProtos.FscTeacherPb> values) {
				if (this.teacherPbBuilder_ == null) {
					ensureTeacherPbIsMutable();
					AbstractMessageLite.Builder.addAll(values, this.teacherPb_);

					onChanged();
				} else {
					this.teacherPbBuilder_.addAllMessages(values);
				}

				return this;
			}

			/**
			 * In list mode resets to the shared empty list and clears the ownership bit; in
			 * field-builder mode clears it in place.
			 */
			public Builder clearTeacherPb() {
				if (this.teacherPbBuilder_ == null) {
					this.teacherPb_ = Collections.emptyList();

					this.bitField0_ &= -2;

					onChanged();
				} else {
					this.teacherPbBuilder_.clear();
				}

				return this;
			}

			/**
			 * Copies the list if it is shared, then removes the element; every later index shifts
			 * down by one.
			 */
			public Builder removeTeacherPb(int index) {
				if (this.teacherPbBuilder_ == null) {
					ensureTeacherPbIsMutable();
					this.teacherPb_.remove(index);

					onChanged();
				} else {
					this.teacherPbBuilder_.remove(index);
				}

				return this;
			}

			/**
			 * Forces field-builder mode for good. The returned builder is live, so its edits show
			 * up in this list.
			 */
			public FscTeacherProtos.FscTeacherPb.Builder getTeacherPbBuilder(int index) {
				return (FscTeacherProtos.FscTeacherPb.Builder) getTeacherPbFieldBuilder().getBuilder(index);
			}

			public FscTeacherProtos.FscTeacherPbOrBuilder getTeacherPbOrBuilder(int index) {
				if (this.teacherPbBuilder_ == null) {
					return (FscTeacherProtos.FscTeacherPbOrBuilder) this.teacherPb_.get(index);
				}
				return (FscTeacherProtos.FscTeacherPbOrBuilder) this.teacherPbBuilder_.getMessageOrBuilder(index);
			}

			public List<? extends FscTeacherProtos.FscTeacherPbOrBuilder> getTeacherPbOrBuilderList() {
				if (this.teacherPbBuilder_ != null) {
					return this.teacherPbBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList(this.teacherPb_);
			}

			/**
			 * Appends a default element and returns its live builder; addTeacherPbBuilder(index)
			 * below inserts at index instead.
			 */
			public FscTeacherProtos.FscTeacherPb.Builder addTeacherPbBuilder() {
				return (FscTeacherProtos.FscTeacherPb.Builder) getTeacherPbFieldBuilder().addBuilder(FscTeacherProtos.FscTeacherPb.getDefaultInstance());
			}

			public FscTeacherProtos.FscTeacherPb.Builder addTeacherPbBuilder(int index) {
				return (FscTeacherProtos.FscTeacherPb.Builder) getTeacherPbFieldBuilder().addBuilder(index, FscTeacherProtos.FscTeacherPb.getDefaultInstance());
			}

			public List<FscTeacherProtos.FscTeacherPb.Builder> getTeacherPbBuilderList() {
				return getTeacherPbFieldBuilder().getBuilderList();
			}

			/**
			 * Created lazily from the current list. The ownership flag from bit 0 tells
			 * RepeatedFieldBuilder whether the list may be changed in place. Nulling teacherPb_
			 * afterwards means list mode is never used again for this builder.
			 */
			private RepeatedFieldBuilder<FscTeacherProtos.FscTeacherPb, FscTeacherProtos.FscTeacherPb.Builder, FscTeacherProtos.FscTeacherPbOrBuilder> getTeacherPbFieldBuilder() {
				if (this.teacherPbBuilder_ == null) {
					this.teacherPbBuilder_ = new RepeatedFieldBuilder<FscTeacherProtos.FscTeacherPb, FscTeacherProtos.FscTeacherPb.Builder, FscTeacherProtos.FscTeacherPbOrBuilder>(this.teacherPb_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());

					this.teacherPb_ = null;
				}
				return this.teacherPbBuilder_;
			}
		}
	}

	/**
	 * Each field has a has/get pair; the string fields also expose their raw UTF-8 form as
	 * ByteString.
	 */
	public interface FscTeacherPbOrBuilder extends MessageOrBuilder {
		boolean hasId();

		long getId();

		boolean hasName();

		String getName();

		ByteString getNameBytes();

		boolean hasPortrait();

		String getPortrait();

		ByteString getPortraitBytes();

		boolean hasGender();

		int getGender();

		boolean hasSubjectId();

		long getSubjectId();

		boolean hasMobile();

		String getMobile();

		ByteString getMobileBytes();

		boolean hasDataStatus();

		int getDataStatus();

		boolean hasTimestamp();

		long getTimestamp();
	}

	/**
	 * Immutable record with eight optional fields, numbered 1 to 8. A field counts as present only
	 * when its bit in bitField0_ is set, whatever its stored value.
	 */
	public static final class FscTeacherPb extends GeneratedMessage implements FscTeacherProtos.FscTeacherPbOrBuilder {
		private static final long serialVersionUID = 0L;
		/**
		 * Bits 0 to 7 track fields 1 to 8: id 1, name 2, portrait 4, gender 8, subjectId 16,
		 * mobile 32, dataStatus 64, timestamp 128.
		 */
		private int bitField0_;
		public static final int ID_FIELD_NUMBER = 1;
		private long id_;
		public static final int   NAME_FIELD_NUMBER = 2;
		/**
		 * Holds a String or a ByteString; the getters below convert between the two and cache the
		 * result. The same holds for portrait_ and mobile_.
		 */
		private Object name_;
		public static final int   PORTRAIT_FIELD_NUMBER = 3;
		private Object portrait_;
		public static final int   GENDER_FIELD_NUMBER = 4;
		private int				  gender_;
		public static final int   SUBJECTID_FIELD_NUMBER = 5;
		private long			  subjectId_;
		public static final int   MOBILE_FIELD_NUMBER = 6;
		private Object mobile_;
		public static final int   DATASTATUS_FIELD_NUMBER = 7;
		private int				  dataStatus_;
		public static final int   TIMESTAMP_FIELD_NUMBER = 8;
		private long			  timestamp_;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		public static Parser<FscTeacherPb> PARSER = new AbstractParser<FscTeacherPb>() {
			public FscTeacherProtos.FscTeacherPb parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new FscTeacherProtos.FscTeacherPb(input, extensionRegistry);
			}
		};
		/**
		 * Shared instance with every field at its default and no presence bits set;
		 * Builder.mergeFrom returns early when given it.
		 */
		private static final FscTeacherPb defaultInstance = new FscTeacherPb(true);
		private final UnknownFieldSet unknownFields;

		static {
			defaultInstance.initFields();
		}

		private FscTeacherPb(GeneratedMessage.Builder<?> builder) {
			super(builder);

			this.unknownFields = builder.getUnknownFields();
		}

		private FscTeacherPb(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static FscTeacherPb getDefaultInstance() {
			return defaultInstance;
		}

		public FscTeacherPb getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Each recognised tag sets the field's presence bit, then its value. A field that appears
		 * twice keeps the last value read.
		 */
		private FscTeacherPb(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default:
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
								done = true;
							break;
						// (1<<3)|0 = 8, so id is a varint-encoded int64.
						case 8:
							this.bitField0_ |= 1;
							this.id_ = input.readInt64();
							break;
						// (2<<3)|2 = 18. The raw bytes are stored, and UTF-8 decoding is put off
						// until getName.
						case 18:
							ByteString bs = input.readBytes();
							this.bitField0_ |= 2;
							this.name_ = bs;
							break;
						case 26:
							bs = input.readBytes();
							this.bitField0_ |= 4;
							this.portrait_ = bs;
							break;
						// (4<<3)|0 = 32 is gender as a varint int32. Tags 40 and 56 follow the
						// same pattern for fields 5 and 7.
						case 32:
							this.bitField0_ |= 8;
							this.gender_ = input.readInt32();
							break;
						case 40:
							this.bitField0_ |= 16;
							this.subjectId_ = input.readInt64();
							break;
						// (6<<3)|2 = 50 is mobile as length-delimited bytes, kept undecoded like
						// name and portrait.
						case 50:
							bs = input.readBytes();
							this.bitField0_ |= 32;
							this.mobile_ = bs;
							break;
						case 56:
							this.bitField0_ |= 64;
							this.dataStatus_ = input.readInt32();
							break;
						// (8<<3)|0 = 64. As the last case in the switch, it needs no break.
						case 64:
							this.bitField0_ |= 128;
							this.timestamp_ = input.readInt64();
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs even when parsing fails, so the unfinished message attached to the
				// exception has its unknown fields set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscTeacherPb.class, Builder.class);
		}

		public Parser<FscTeacherPb> getParserForType() {
			return PARSER;
		}

		public boolean hasId() {
			return (this.bitField0_ & 0x1) == 1;
		}

		public long getId() {
			return this.id_;
		}

		public boolean hasName() {
			return (this.bitField0_ & 0x2) == 2;
		}

		/**
		 * Decodes lazily and caches the String only when the bytes are valid UTF-8. Invalid bytes
		 * stay a ByteString, so getNameBytes still returns them unchanged, while the String
		 * returned may contain replacement characters.
		 */
		public String getName() {
			Object ref = this.name_;
			if ((ref instanceof String))
				return (String) ref;
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.name_ = s;
			}
			return s;
		}

		/**
		 * Encodes a cached String to UTF-8 and caches the ByteString, so the field's form follows
		 * whichever accessor ran last.
		 */
		public ByteString getNameBytes() {
			Object ref = this.name_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.name_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public boolean hasPortrait() {
			return (this.bitField0_ & 0x4) == 4;
		}

		public String getPortrait() {
			Object ref = this.portrait_;
			if ((ref instanceof String))
				return (String) ref;
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.portrait_ = s;
			}
			return s;
		}

		public ByteString getPortraitBytes() {
			Object ref = this.portrait_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.portrait_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public boolean hasGender() {
			return (this.bitField0_ & 0x8) == 8;
		}

		public int getGender() {
			return this.gender_;
		}

		public boolean hasSubjectId() {
			return (this.bitField0_ & 0x10) == 16;
		}

		public long getSubjectId() {
			return this.subjectId_;
		}

		public boolean hasMobile() {
			return (this.bitField0_ & 0x20) == 32;
		}

		public String getMobile() {
			Object ref = this.mobile_;
			if ((ref instanceof String))
				return (String) ref;
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.mobile_ = s;
			}
			return s;
		}

		public ByteString getMobileBytes() {
			Object ref = this.mobile_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.mobile_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public boolean hasDataStatus() {
			return (this.bitField0_ & 0x40) == 64;
		}

		public int getDataStatus() {
			return this.dataStatus_;
		}

		public boolean hasTimestamp() {
			return (this.bitField0_ & 0x80) == 128;
		}

		public long getTimestamp() {
			return this.timestamp_;
		}

		/**
		 * Defaults match the library's zero values: 0 for numbers and "" for strings.
		 */
		private void initFields() {
			this.id_ = 0L;
			this.name_ = "";
			this.portrait_ = "";
			this.gender_ = 0;
			this.subjectId_ = 0L;
			this.mobile_ = "";
			this.dataStatus_ = 0;
			this.timestamp_ = 0L;
		}

		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}

			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes only fields whose bit is set, in field-number order. For example, bitField0_ = 33
		 * (1 | 32) writes id and mobile only.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeInt64(1, this.id_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				output.writeBytes(2, getNameBytes());
			}
			if ((this.bitField0_ & 0x4) == 4) {
				output.writeBytes(3, getPortraitBytes());
			}
			if ((this.bitField0_ & 0x8) == 8) {
				output.writeInt32(4, this.gender_);
			}
			if ((this.bitField0_ & 0x10) == 16) {
				output.writeInt64(5, this.subjectId_);
			}
			if ((this.bitField0_ & 0x20) == 32) {
				output.writeBytes(6, getMobileBytes());
			}
			if ((this.bitField0_ & 0x40) == 64) {
				output.writeInt32(7, this.dataStatus_);
			}
			if ((this.bitField0_ & 0x80) == 128) {
				output.writeInt64(8, this.timestamp_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * Adds a tag-plus-value size for each present field. For example, id = 5 alone gives 1 tag
		 * byte plus 1 varint byte, 2 in all, while id = -1 needs a 10-byte varint, 11 in all.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				size += CodedOutputStream.computeInt64Size(1, this.id_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				size += CodedOutputStream.computeBytesSize(2, getNameBytes());
			}
			if ((this.bitField0_ & 0x4) == 4) {
				size += CodedOutputStream.computeBytesSize(3, getPortraitBytes());
			}
			if ((this.bitField0_ & 0x8) == 8) {
				size += CodedOutputStream.computeInt32Size(4, this.gender_);
			}
			if ((this.bitField0_ & 0x10) == 16) {
				size += CodedOutputStream.computeInt64Size(5, this.subjectId_);
			}
			if ((this.bitField0_ & 0x20) == 32) {
				size += CodedOutputStream.computeBytesSize(6, getMobileBytes());
			}
			if ((this.bitField0_ & 0x40) == 64) {
				size += CodedOutputStream.computeInt32Size(7, this.dataStatus_);
			}
			if ((this.bitField0_ & 0x80) == 128) {
				size += CodedOutputStream.computeInt64Size(8, this.timestamp_);
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static FscTeacherPb parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (FscTeacherPb) PARSER.parseFrom(data);
		}

		public static FscTeacherPb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (FscTeacherPb) PARSER.parseFrom(data, extensionRegistry);
		}

		public static FscTeacherPb parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (FscTeacherPb) PARSER.parseFrom(data);
		}

		public static FscTeacherPb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (FscTeacherPb) PARSER.parseFrom(data, extensionRegistry);
		}

		public static FscTeacherPb parseFrom(InputStream input) throws IOException {
			return (FscTeacherPb) PARSER.parseFrom(input);
		}

		public static FscTeacherPb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (FscTeacherPb) PARSER.parseFrom(input, extensionRegistry);
		}

		public static FscTeacherPb parseDelimitedFrom(InputStream input) throws IOException {
			return (FscTeacherPb) PARSER.parseDelimitedFrom(input);
		}

		public static FscTeacherPb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (FscTeacherPb) PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static FscTeacherPb parseFrom(CodedInputStream input) throws IOException {
			return (FscTeacherPb) PARSER.parseFrom(input);
		}

		public static FscTeacherPb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (FscTeacherPb) PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(FscTeacherPb prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Mirrors the message fields together with their presence bits; the string fields start as
		 * "" and may hold a String or a ByteString.
		 */
		public static final class Builder extends GeneratedMessage.Builder<FscTeacherPb.Builder> implements FscTeacherProtos.FscTeacherPbOrBuilder {
			private int bitField0_;
			private long id_;
			private Object name_ = "";

			private Object portrait_ = "";
			private int gender_;
			private long subjectId_;
			private Object mobile_ = "";

			private int dataStatus_;
			private long timestamp_;

			public static final Descriptors.Descriptor getDescriptor() {
				return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscTeacherProtos.FscTeacherPb.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);

				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders)
					;
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets each field to its default and clears its bit. Each mask is the complement of
			 * the bit, for example -5 is ~4.
			 */
			public Builder clear() {
				super.clear();
				this.id_ = 0L;
				this.bitField0_ &= -2;

				this.name_ = "";
				this.bitField0_ &= -3;

				this.portrait_ = "";
				this.bitField0_ &= -5;

				this.gender_ = 0;
				this.bitField0_ &= -9;

				this.subjectId_ = 0L;
				this.bitField0_ &= -17;

				this.mobile_ = "";
				this.bitField0_ &= -33;

				this.dataStatus_ = 0;
				this.bitField0_ &= -65;

				this.timestamp_ = 0L;
				this.bitField0_ &= -129;

				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return FscTeacherProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_descriptor;
			}

			public FscTeacherProtos.FscTeacherPb getDefaultInstanceForType() {
				return FscTeacherProtos.FscTeacherPb.getDefaultInstance();
			}

			public FscTeacherProtos.FscTeacherPb build() {
				FscTeacherProtos.FscTeacherPb result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}

				return result;
			}

			/**
			 * Copies every value whether or not it is present, and copies presence bits one by
			 * one. Unset fields therefore carry their defaults and report has as false.
			 */
			public FscTeacherProtos.FscTeacherPb buildPartial() {
				FscTeacherProtos.FscTeacherPb result = new FscTeacherProtos.FscTeacherPb(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 1;
				}
				result.id_ = this.id_;
				if ((from_bitField0_ & 0x2) == 2) {
					to_bitField0_ |= 2;
				}
				result.name_ = this.name_;
				if ((from_bitField0_ & 0x4) == 4) {
					to_bitField0_ |= 4;
				}
				result.portrait_ = this.portrait_;
				if ((from_bitField0_ & 0x8) == 8) {
					to_bitField0_ |= 8;
				}
				result.gender_ = this.gender_;
				if ((from_bitField0_ & 0x10) == 16) {
					to_bitField0_ |= 16;
				}
				result.subjectId_ = this.subjectId_;
				if ((from_bitField0_ & 0x20) == 32) {
					to_bitField0_ |= 32;
				}
				result.mobile_ = this.mobile_;
				if ((from_bitField0_ & 0x40) == 64) {
					to_bitField0_ |= 64;
				}
				result.dataStatus_ = this.dataStatus_;
				if ((from_bitField0_ & 0x80) == 128) {
					to_bitField0_ |= 128;
				}
				result.timestamp_ = this.timestamp_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if ((other instanceof FscTeacherProtos.FscTeacherPb)) {
					return mergeFrom((FscTeacherProtos.FscTeacherPb) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Only fields present in other overwrite this builder. Strings are copied in their
			 * stored form, String or ByteString, so no UTF-8 work happens; scalars go through
			 * their setters.
			 */
			public Builder mergeFrom(FscTeacherProtos.FscTeacherPb other) {
				if (other == FscTeacherProtos.FscTeacherPb.getDefaultInstance())
					return this;
				if (other.hasId()) {
					setId(other.getId());
				}
				if (other.hasName()) {
					this.bitField0_ |= 2;
					this.name_ = other.name_;
					onChanged();
				}
				if (other.hasPortrait()) {
					this.bitField0_ |= 4;
					this.portrait_ = other.portrait_;
					onChanged();
				}
				if (other.hasGender()) {
					setGender(other.getGender());
				}
				if (other.hasSubjectId()) {
					setSubjectId(other.getSubjectId());
				}
				if (other.hasMobile()) {
					this.bitField0_ |= 32;
					this.mobile_ = other.mobile_;
					onChanged();
				}
				if (other.hasDataStatus()) {
					setDataStatus(other.getDataStatus());
				}
				if (other.hasTimestamp()) {
					setTimestamp(other.getTimestamp());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Same salvage rule as the list builder: fields parsed before an error are merged,
			 * then the exception is rethrown.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				FscTeacherProtos.FscTeacherPb parsedMessage = null;
				try {
					parsedMessage = (FscTeacherProtos.FscTeacherPb) FscTeacherProtos.FscTeacherPb.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (FscTeacherProtos.FscTeacherPb) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasId() {
				return (this.bitField0_ & 0x1) == 1;
			}

			public long getId() {
				return this.id_;
			}

			public Builder setId(long value) {
				this.bitField0_ |= 1;
				this.id_ = value;
				onChanged();
				return this;
			}

			public Builder clearId() {
				this.bitField0_ &= -2;
				this.id_ = 0L;
				onChanged();
				return this;
			}

			public boolean hasName() {
				return (this.bitField0_ & 0x2) == 2;
			}

			/**
			 * Same lazy decoding as the message getter: the String is cached only for valid UTF-8.
			 */
			public String getName() {
				Object ref = this.name_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.name_ = s;
					}
					return s;
				}
				return (String) ref;
			}

			public ByteString getNameBytes() {
				Object ref = this.name_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.name_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Null is rejected so that getName and the serializers never meet a null reference.
			 */
			public Builder setName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.bitField0_ |= 2;
				this.name_ = value;
				onChanged();
				return this;
			}

			/**
			 * Restores the default instance's name, which initFields set to "".
			 */
			public Builder clearName() {
				this.bitField0_ &= -3;
				this.name_ = FscTeacherProtos.FscTeacherPb.getDefaultInstance().getName();

				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given, without checking UTF-8; the check happens only when
			 * getName decodes them.
			 */
			public Builder setNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.bitField0_ |= 2;
				this.name_ = value;
				onChanged();
				return this;
			}

			public boolean hasPortrait() {
				return (this.bitField0_ & 0x4) == 4;
			}

			public String getPortrait() {
				Object ref = this.portrait_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.portrait_ = s;
					}
					return s;
				}
				return (String) ref;
			}

			public ByteString getPortraitBytes() {
				Object ref = this.portrait_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.portrait_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setPortrait(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.bitField0_ |= 4;
				this.portrait_ = value;
				onChanged();
				return this;
			}

			public Builder clearPortrait() {
				this.bitField0_ &= -5;
				this.portrait_ = FscTeacherProtos.FscTeacherPb.getDefaultInstance().getPortrait();

				onChanged();
				return this;
			}

			public Builder setPortraitBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.bitField0_ |= 4;
				this.portrait_ = value;
				onChanged();
				return this;
			}

			public boolean hasGender() {
				return (this.bitField0_ & 0x8) == 8;
			}

			public int getGender() {
				return this.gender_;
			}

			public Builder setGender(int value) {
				this.bitField0_ |= 8;
				this.gender_ = value;
				onChanged();
				return this;
			}

			public Builder clearGender() {
				this.bitField0_ &= -9;
				this.gender_ = 0;
				onChanged();
				return this;
			}

			public boolean hasSubjectId() {
				return (this.bitField0_ & 0x10) == 16;
			}

			public long getSubjectId() {
				return this.subjectId_;
			}

			public Builder setSubjectId(long value) {
				this.bitField0_ |= 16;
				this.subjectId_ = value;
				onChanged();
				return this;
			}

			public Builder clearSubjectId() {
				this.bitField0_ &= -17;
				this.subjectId_ = 0L;
				onChanged();
				return this;
			}

			public boolean hasMobile() {
				return (this.bitField0_ & 0x20) == 32;
			}

			public String getMobile() {
				Object ref = this.mobile_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.mobile_ = s;
					}
					return s;
				}
				return (String) ref;
			}

			public ByteString getMobileBytes() {
				Object ref = this.mobile_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.mobile_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setMobile(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.bitField0_ |= 32;
				this.mobile_ = value;
				onChanged();
				return this;
			}

			public Builder clearMobile() {
				this.bitField0_ &= -33;
				this.mobile_ = FscTeacherProtos.FscTeacherPb.getDefaultInstance().getMobile();

				onChanged();
				return this;
			}

			public Builder setMobileBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.bitField0_ |= 32;
				this.mobile_ = value;
				onChanged();
				return this;
			}

			public boolean hasDataStatus() {
				return (this.bitField0_ & 0x40) == 64;
			}

			public int getDataStatus() {
				return this.dataStatus_;
			}

			public Builder setDataStatus(int value) {
				this.bitField0_ |= 64;
				this.dataStatus_ = value;
				onChanged();
				return this;
			}

			public Builder clearDataStatus() {
				this.bitField0_ &= -65;
				this.dataStatus_ = 0;
				onChanged();
				return this;
			}

			public boolean hasTimestamp() {
				return (this.bitField0_ & 0x80) == 128;
			}

			public long getTimestamp() {
				return this.timestamp_;
			}

			public Builder setTimestamp(long value) {
				this.bitField0_ |= 128;
				this.timestamp_ = value;
				onChanged();
				return this;
			}

			public Builder clearTimestamp() {
				this.bitField0_ &= -129;
				this.timestamp_ = 0L;
				onChanged();
				return this;
			}
		}
	}
	
	/**
	 * Assigned in the static block below; the nested classes read them through getDescriptor and
	 * internalGetFieldAccessorTable.
	 */
	private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;

	/**
	 * Holds the value stored by the assigner in the static block, so it is usable once class
	 * initialization finishes.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
	static {
		// Serialized file descriptor for both messages, built below into a FileDescriptor with no
		// dependency files.
		String[] descriptorData = {"\n\020fscTeacher.proto\022\036com.dalbevik.elos.fsc.protobuf\"S\n\020FscTeacherListPb\022?\n\ttea"
				+ "cherPb\030\001 \003(\0132,.com.dalbevik.elos.fsc.protob"
				+ "uf.FscTeacherPb\"\224\001\n\014FscTeacherPb\022\n\n\002id\030"
				+ "\001 \001(\003\022\014\n\004name\030\002 \001(\t\022\020\n\bportrait\030\003 \001(\t\022\016\n\006"
				+ "gender\030\004 \001(\005\022\021\n\tsubjectId\030\005 \001(\003\022\016\n\006mobile"
				+ "\030\006 \001(\t\022\022\n\ndataStatus\030\007 \001(\005\022\021\n\ttimestamp\030"
				+ "\010 \001(\003B2\n\036com.dalbevik.elos.fsc.protobufB\020FscTeacherProtos"};
		
		// Saves the built root descriptor; returning null means no extension registry has to be
		// filled.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				FscTeacherProtos.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);

		// Message types are indexed in declaration order, so index 0 is the list message and index
		// 1 the teacher record.
		internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_descriptor = (Descriptors.Descriptor) getDescriptor()
				.getMessageTypes().get(0);

		// "TeacherPb" is the camel-case stem the table uses to find accessors such as
		// getTeacherPbList by reflection.
		internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherListPb_descriptor,
				new String[] { "TeacherPb" });

		internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_descriptor = (Descriptors.Descriptor) getDescriptor()
				.getMessageTypes().get(1);

		// The names must follow the field order in the descriptor, since the table pairs them with
		// fields by position.
		internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_com_dalbevik_elos_fsc_protobuf_FscTeacherPb_descriptor,
				new String[] { "Id", "Name", "Portrait", "Gender", "SubjectId", "Mobile", "DataStatus", "Timestamp" });
	}
}
