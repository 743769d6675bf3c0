/*
 * Defines a login message with seven fields, plus its builder and its binary wire encoding, on top
 * of the protobuf runtime. The fields are loginName, password, token, a nested PhoneInfoPb, name,
 * appleToken and code. Bytes enter through PARSER, whose stream constructor fills fields tag by
 * tag, or through LoginPb.Builder's setters and merges. buildPartial copies the builder's state
 * into a new LoginPb. Both classes track field presence in bitField0_ with one bit per field, and
 * writeTo emits only the fields whose bit is set. The class's static block must finish first,
 * because it builds the descriptors that the reflection accessors and getDescriptor read.
 */
package com.dalbevik.elos.fsc.protobuf;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the LoginPb message, its accessor interface and the file descriptor; it has no
 * instances.
 */
public final class LoginProtos {
	private LoginProtos() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Message value produced by Builder.buildPartial or by the parsing constructor. After
	 * construction, only the getters' cached String/ByteString swaps change its fields.
	 */
	public static final class LoginPb extends GeneratedMessage implements
			LoginPbOrBuilder {
		private static final long serialVersionUID = 0L;
		/**
		 * Presence bits, where bit n-1 marks field n as set: loginName is 0x1 and code (field 7)
		 * is 0x40. A field whose bit is clear still holds its default value but is not serialized.
		 */
		private int bitField0_;
		public static final int LOGINNAME_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or the raw ByteString read from the wire, and is converted lazily
		 * in whichever direction a getter needs.
		 */
		private Object loginName_;

		public boolean hasLoginName() {
			return (this.bitField0_ & 0x1) == 1;
		}

		/**
		 * Decodes the wire bytes on first use. The String is cached back only when the bytes are
		 * valid UTF-8, so getLoginNameBytes still returns the original bytes for malformed input.
		 * Decoding such input yields replacement characters in the returned String.
		 */
		public String getLoginName() {
			Object ref = this.loginName_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.loginName_ = s;
			}
			return s;
		}

		/**
		 * Encodes a String value to UTF-8 once and caches the ByteString, so repeated
		 * serialization does not re-encode it.
		 */
		public ByteString getLoginNameBytes() {
			Object ref = this.loginName_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.loginName_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int PASSWORD_FIELD_NUMBER = 2;
		private Object password_;

		public boolean hasPassword() {
			return (this.bitField0_ & 0x2) == 2;
		}

		public String getPassword() {
			Object ref = this.password_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.password_ = s;
			}
			return s;
		}

		public ByteString getPasswordBytes() {
			Object ref = this.password_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.password_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int TOKEN_FIELD_NUMBER = 3;
		private Object token_;

		public boolean hasToken() {
			return (this.bitField0_ & 0x4) == 4;
		}

		public String getToken() {
			Object ref = this.token_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.token_ = s;
			}
			return s;
		}

		public ByteString getTokenBytes() {
			Object ref = this.token_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.token_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int PHONEINFO_FIELD_NUMBER = 4;
		private PhoneInfoProtos.PhoneInfoPb phoneInfo_;

		public boolean hasPhoneInfo() {
			return (this.bitField0_ & 0x8) == 8;
		}

		/**
		 * Never null, because initFields and the builder both start this field at PhoneInfoPb's
		 * default instance. hasPhoneInfo is the only way to tell an unset value from an explicitly
		 * set default.
		 */
		public PhoneInfoProtos.PhoneInfoPb getPhoneInfo() {
			return this.phoneInfo_;
		}

		public PhoneInfoProtos.PhoneInfoPbOrBuilder getPhoneInfoOrBuilder() {
			return this.phoneInfo_;
		}

		public static final int NAME_FIELD_NUMBER = 5;
		private Object name_;

		public boolean hasName() {
			// The mask 0x10 equals 16, which is bit 4 and therefore field 5. Fields 6 and 7
			// continue the pattern with 0x20 == 32 and 0x40 == 64.
			return (this.bitField0_ & 0x10) == 16;
		}

		public String getName() {
			Object ref = this.name_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.name_ = s;
			}
			return s;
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

		public static final int APPLETOKEN_FIELD_NUMBER = 6;
		private Object appleToken_;

		public boolean hasAppleToken() {
			return (this.bitField0_ & 0x20) == 32;
		}

		public String getAppleToken() {
			Object ref = this.appleToken_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.appleToken_ = s;
			}
			return s;
		}

		public ByteString getAppleTokenBytes() {
			Object ref = this.appleToken_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.appleToken_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int CODE_FIELD_NUMBER = 7;
		private Object code_;

		public boolean hasCode() {
			return (this.bitField0_ & 0x40) == 64;
		}

		public String getCode() {
			Object ref = this.code_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;

			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.code_ = s;
			}
			return s;
		}

		public ByteString getCodeBytes() {
			Object ref = this.code_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.code_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		/**
		 * Resets every field to its default: empty strings and PhoneInfoPb's default instance. The
		 * parsing constructor calls it before reading, so absent fields keep these values.
		 */
		private void initFields() {
			this.loginName_ = "";
			this.password_ = "";
			this.token_ = "";
			this.phoneInfo_ = PhoneInfoProtos.PhoneInfoPb.getDefaultInstance();
			this.name_ = "";
			this.appleToken_ = "";
			this.code_ = "";
		}

		/**
		 * Tri-state cache: -1 means not yet checked, 0 means known to be missing a required field,
		 * and 1 means checked and valid.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Traces as follows: on first call (-1), a missing loginName stores 0 and returns false;
		 * otherwise execution falls through, stores 1 and returns true. Later calls return the
		 * cached answer. loginName is the only field checked.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != 1) {
				if (isInitialized == 0) {
					return false;
				}
				if (!hasLoginName()) {
					this.memoizedIsInitialized = 0;
					return false;
				}
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes the set fields in ascending field-number order, each with its tag, followed by
		 * any unknown fields kept from parsing.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			// Computes and memoizes the sizes first, this message's and the nested phoneInfo's,
			// which writeMessage uses for the length prefix.
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeBytes(1, getLoginNameBytes());
			}
			if ((this.bitField0_ & 0x2) == 2) {
				output.writeBytes(2, getPasswordBytes());
			}
			if ((this.bitField0_ & 0x4) == 4) {
				output.writeBytes(3, getTokenBytes());
			}
			if ((this.bitField0_ & 0x8) == 8) {
				output.writeMessage(4, this.phoneInfo_);
			}
			if ((this.bitField0_ & 0x10) == 16) {
				output.writeBytes(5, getNameBytes());
			}
			if ((this.bitField0_ & 0x20) == 32) {
				output.writeBytes(6, getAppleTokenBytes());
			}
			if ((this.bitField0_ & 0x40) == 64) {
				output.writeBytes(7, getCodeBytes());
			}
			// Re-emitting the unknown fields lets a message parsed with fields this class does not
			// declare round-trip without losing them.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not computed. Because the set fields do not change after construction, the
		 * first computed size stays valid.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Sums, for each set field, the tag plus length-prefixed payload size, then adds the
		 * unknown fields, and stores the total. An empty message with no unknown fields has size
		 * 0.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				size += CodedOutputStream.computeBytesSize(1,
						getLoginNameBytes());
			}
			if ((this.bitField0_ & 0x2) == 2) {
				size += CodedOutputStream.computeBytesSize(2,
						getPasswordBytes());
			}
			if ((this.bitField0_ & 0x4) == 4) {
				size += CodedOutputStream.computeBytesSize(3, getTokenBytes());
			}
			if ((this.bitField0_ & 0x8) == 8) {
				size += CodedOutputStream.computeMessageSize(4, this.phoneInfo_);
			}

			if ((this.bitField0_ & 0x10) == 16) {
				size += CodedOutputStream.computeBytesSize(5, getNameBytes());
			}
			if ((this.bitField0_ & 0x20) == 32) {
				size += CodedOutputStream.computeBytesSize(6,
						getAppleTokenBytes());
			}
			if ((this.bitField0_ & 0x40) == 64) {
				size += CodedOutputStream.computeBytesSize(7, getCodeBytes());
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Java serialization writes whatever object super.writeReplace returns in place of this
		 * instance.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * All parseFrom overloads delegate to PARSER, which builds through the stream constructor.
		 * AbstractParser's non-partial parse methods also throw when the result lacks the required
		 * loginName.
		 */
		public static LoginPb parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static LoginPb parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data,
					extensionRegistry);
		}

		public static LoginPb parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static LoginPb parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data,
					extensionRegistry);
		}

		public static LoginPb parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static LoginPb parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix, then exactly that many bytes of message. Returns null when
		 * the stream is already at its end.
		 */
		public static LoginPb parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static LoginPb parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static LoginPb parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static LoginPb parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Starts an empty builder whose fields hold their defaults and whose presence bits are all
		 * clear.
		 */
		public static LoginPb.Builder newBuilder() {
			return Builder.create();
		}

		public LoginPb.Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies the prototype into a fresh builder through mergeFrom, so only the prototype's set
		 * fields and unknown fields carry over.
		 */
		public static LoginPb.Builder newBuilder(
				LoginProtos.LoginPb prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public LoginPb.Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Used when this message is nested in another builder. The parent is notified through
		 * onChanged when this builder changes.
		 */
		protected LoginPb.Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			LoginPb.Builder builder = new LoginPb.Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of LoginPb. It keeps its own presence bits and field copies, and
		 * buildPartial snapshots them into a new message.
		 */
		public static final class Builder extends GeneratedMessage.Builder<LoginPb.Builder>	implements LoginProtos.LoginPbOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return LoginProtos.internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return LoginProtos.internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_fieldAccessorTable.ensureFieldAccessorsInitialized(LoginPb.class, LoginPb.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the runtime's alwaysUseFieldBuilders flag is on, creates the phoneInfo field
			 * builder eagerly instead of on first getPhoneInfoBuilder call.
			 */
			private void maybeForceBuilderInitialization() {
				if (LoginPb.alwaysUseFieldBuilders) {
					getPhoneInfoFieldBuilder();
				}
			}

			private static LoginPb.Builder create() {
				return new LoginPb.Builder();
			}

			/**
			 * Restores each default and clears its presence bit with the complement of the field's
			 * mask.
			 */
			public LoginPb.Builder clear() {
				super.clear();
				this.loginName_ = "";
				// -2 is ~0x1 in two's complement, so the AND clears only the loginName bit.
				// Likewise -9 is ~0x8 for phoneInfo.
				this.bitField0_ &= -2;
				this.password_ = "";
				this.bitField0_ &= -3;
				this.token_ = "";
				this.bitField0_ &= -5;
				// If a nested field builder exists, it is cleared in place rather than replaced,
				// because phoneInfo_ is null while the builder holds the value.
				if (this.phoneInfoBuilder_ == null) {
					this.phoneInfo_ = PhoneInfoProtos.PhoneInfoPb
							.getDefaultInstance();
				} else {
					this.phoneInfoBuilder_.clear();
				}
				this.bitField0_ &= -9;
				this.name_ = "";
				this.bitField0_ &= -17;
				this.appleToken_ = "";
				this.bitField0_ &= -33;
				this.code_ = "";
				this.bitField0_ &= -65;
				return this;
			}

			/**
			 * Uses buildPartial, so cloning works even while the required loginName is still
			 * unset.
			 */
			public LoginPb.Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return LoginProtos.internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_descriptor;
			}

			public LoginPb getDefaultInstanceForType() {
				return LoginPb.getDefaultInstance();
			}

			/**
			 * Fails with an UninitializedMessageException when loginName is unset. Use
			 * buildPartial to obtain a message regardless.
			 */
			public LoginPb build() {
				LoginPb result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every field value, but only the presence bits that are set. An unset field
			 * therefore reaches the message as its default value with its bit clear.
			 */
			public LoginPb buildPartial() {
				LoginPb result = new LoginPb(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 1;
				}
				result.loginName_ = this.loginName_;
				if ((from_bitField0_ & 0x2) == 2) {
					to_bitField0_ |= 2;
				}
				result.password_ = this.password_;
				if ((from_bitField0_ & 0x4) == 4) {
					to_bitField0_ |= 4;
				}
				result.token_ = this.token_;
				if ((from_bitField0_ & 0x8) == 8) {
					to_bitField0_ |= 8;
				}
				// Takes phoneInfo from whichever holder is active: the plain field, or the nested
				// builder's built message.
				if (this.phoneInfoBuilder_ == null) {
					result.phoneInfo_ = this.phoneInfo_;
				} else {
					result.phoneInfo_ = this.phoneInfoBuilder_.build();
				}
				if ((from_bitField0_ & 0x10) == 16) {
					to_bitField0_ |= 16;
				}
				result.name_ = this.name_;
				if ((from_bitField0_ & 0x20) == 32) {
					to_bitField0_ |= 32;
				}
				result.appleToken_ = this.appleToken_;
				if ((from_bitField0_ & 0x40) == 64) {
					to_bitField0_ |= 64;
				}
				result.code_ = this.code_;
				result.bitField0_ = to_bitField0_;
				// Lets the runtime mark the builder clean, so later changes report to a parent
				// builder again.
				onBuilt();
				return result;
			}

			/**
			 * Uses the typed fast path for LoginPb. Other message types go through the
			 * superclass's descriptor-based reflective merge.
			 */
			public LoginPb.Builder mergeFrom(Message other) {
				if ((other instanceof LoginPb)) {
					return mergeFrom((LoginPb) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Overwrites each scalar field that other has set and merges phoneInfo field by field.
			 * Fields unset in other are left unchanged. Merging the shared default instance
			 * returns immediately, because it has nothing set.
			 */
			public LoginPb.Builder mergeFrom(LoginPb other) {
				if (other == LoginPb.getDefaultInstance()) {
					return this;
				}
				if (other.hasLoginName()) {
					this.bitField0_ |= 1;
					this.loginName_ = other.loginName_;
					onChanged();
				}
				if (other.hasPassword()) {
					this.bitField0_ |= 2;
					this.password_ = other.password_;
					onChanged();
				}
				if (other.hasToken()) {
					this.bitField0_ |= 4;
					this.token_ = other.token_;
					onChanged();
				}
				if (other.hasPhoneInfo()) {
					mergePhoneInfo(other.getPhoneInfo());
				}
				if (other.hasName()) {
					this.bitField0_ |= 16;
					this.name_ = other.name_;
					onChanged();
				}
				if (other.hasAppleToken()) {
					this.bitField0_ |= 32;
					this.appleToken_ = other.appleToken_;
					onChanged();
				}
				if (other.hasCode()) {
					this.bitField0_ |= 64;
					this.code_ = other.code_;
					onChanged();
				}
				// Unknown fields from other are combined with this builder's, not replaced.
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Not memoized, because the builder's state can change between calls.
			 */
			public final boolean isInitialized() {
				return hasLoginName();
			}

			/**
			 * Parses a whole message from the stream, then merges it into this builder.
			 */
			public LoginPb.Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				LoginPb parsedMessage = null;
				try {
					parsedMessage = LoginPb.PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// On a parse error, the partly parsed message attached to the exception is
					// recovered. The finally block still merges whatever was read before the
					// exception is rethrown.
					parsedMessage = (LoginPb) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Uses the same bit layout as LoginPb.bitField0_, and buildPartial copies the set bits
			 * across unchanged.
			 */
			private int bitField0_;
			private Object loginName_ = "";

			public boolean hasLoginName() {
				return (this.bitField0_ & 0x1) == 1;
			}

			public String getLoginName() {
				Object ref = this.loginName_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.loginName_ = s;
					}
					return s;
				}
				return (String) ref;
			}

			public ByteString getLoginNameBytes() {
				Object ref = this.loginName_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.loginName_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Rejects null, because a null value would break the String/ByteString casts in the
			 * getters. Sets the presence bit and notifies any parent builder through onChanged.
			 */
			public LoginPb.Builder setLoginName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 1;
				this.loginName_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears the bit and restores the default instance's value, which is the empty string
			 * set by initFields.
			 */
			public LoginPb.Builder clearLoginName() {
				this.bitField0_ &= -2;
				this.loginName_ = LoginProtos.LoginPb.getDefaultInstance()
						.getLoginName();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given without UTF-8 validation. getLoginName later decodes them,
			 * and caches the String only if they are valid.
			 */
			public LoginPb.Builder setLoginNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 1;
				this.loginName_ = value;
				onChanged();
				return this;
			}

			private Object password_ = "";

			public boolean hasPassword() {
				return (this.bitField0_ & 0x2) == 2;
			}

			public String getPassword() {
				Object ref = this.password_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.password_ = s;
					}
					return s;
				}
				return (String) ref;
			}

			public ByteString getPasswordBytes() {
				Object ref = this.password_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.password_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public LoginPb.Builder setPassword(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.password_ = value;
				onChanged();
				return this;
			}

			public LoginPb.Builder clearPassword() {
				this.bitField0_ &= -3;
				this.password_ = LoginProtos.LoginPb.getDefaultInstance()
						.getPassword();
				onChanged();
				return this;
			}

			public LoginPb.Builder setPasswordBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.password_ = value;
				onChanged();
				return this;
			}

			private Object token_ = "";

			/**
			 * The token, name, appleToken and code accessors below repeat the loginName pattern,
			 * each with its own bit: 0x4, 0x10, 0x20 and 0x40.
			 */
			public boolean hasToken() {
				return (this.bitField0_ & 0x4) == 4;
			}

			public String getToken() {
				Object ref = this.token_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.token_ = s;
					}
					return s;
				}
				return (String) ref;
			}

			public ByteString getTokenBytes() {
				Object ref = this.token_;

				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.token_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public LoginPb.Builder setToken(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.token_ = value;
				onChanged();
				return this;
			}

			public LoginPb.Builder clearToken() {
				this.bitField0_ &= -5;
				this.token_ = LoginProtos.LoginPb.getDefaultInstance()
						.getToken();
				onChanged();
				return this;
			}

			public LoginPb.Builder setTokenBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.token_ = value;
				onChanged();
				return this;
			}

			/**
			 * Holds the value while phoneInfoBuilder_ is null. Once the field builder exists, this
			 * field is set to null and every access goes through the builder instead.
			 */
			private PhoneInfoProtos.PhoneInfoPb phoneInfo_ = PhoneInfoProtos.PhoneInfoPb
					.getDefaultInstance();
			private SingleFieldBuilder<PhoneInfoProtos.PhoneInfoPb, PhoneInfoProtos.PhoneInfoPb.Builder, PhoneInfoProtos.PhoneInfoPbOrBuilder> phoneInfoBuilder_;

			public boolean hasPhoneInfo() {
				return (this.bitField0_ & 0x8) == 8;
			}

			/**
			 * Returns from whichever holder is active. With a field builder, getMessage builds the
			 * current state.
			 */
			public PhoneInfoProtos.PhoneInfoPb getPhoneInfo() {
				if (this.phoneInfoBuilder_ == null) {
					return this.phoneInfo_;
				}
				return this.phoneInfoBuilder_
						.getMessage();
			}

			/**
			 * Only the plain-field path checks for null. Either path sets bit 0x8.
			 */
			public LoginPb.Builder setPhoneInfo(
					PhoneInfoProtos.PhoneInfoPb value) {
				if (this.phoneInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.phoneInfo_ = value;
					onChanged();
				} else {
					this.phoneInfoBuilder_.setMessage(value);
				}
				this.bitField0_ |= 8;
				return this;
			}

			/**
			 * Stores a built snapshot of builderForValue, so later edits to that builder do not
			 * affect this one.
			 */
			public LoginPb.Builder setPhoneInfo(
					PhoneInfoProtos.PhoneInfoPb.Builder builderForValue) {
				if (this.phoneInfoBuilder_ == null) {
					this.phoneInfo_ = builderForValue.build();
					onChanged();
				} else {
					this.phoneInfoBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 8;
				return this;
			}

			/**
			 * A field already set to a non-default value gets a field-by-field merge with value.
			 * Otherwise value simply replaces it, which avoids building a copy of an empty
			 * message.
			 */
			public LoginPb.Builder mergePhoneInfo(
					PhoneInfoProtos.PhoneInfoPb value) {
				if (this.phoneInfoBuilder_ == null) {
					if (((this.bitField0_ & 0x8) == 8)
							&& (this.phoneInfo_ != PhoneInfoProtos.PhoneInfoPb
									.getDefaultInstance())) {
						this.phoneInfo_ = PhoneInfoProtos.PhoneInfoPb
								.newBuilder(this.phoneInfo_).mergeFrom(value)
								.buildPartial();
					} else {
						this.phoneInfo_ = value;
					}
					onChanged();
				} else {
					this.phoneInfoBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 8;
				return this;
			}

			/**
			 * Resets to the default and clears bit 0x8; an existing field builder is kept and
			 * cleared.
			 */
			public LoginPb.Builder clearPhoneInfo() {
				if (this.phoneInfoBuilder_ == null) {
					this.phoneInfo_ = PhoneInfoProtos.PhoneInfoPb
							.getDefaultInstance();
					onChanged();
				} else {
					this.phoneInfoBuilder_.clear();
				}
				this.bitField0_ &= -9;
				return this;
			}

			/**
			 * Marks the field as set before any edit is made, so even an untouched nested builder
			 * makes hasPhoneInfo true. It also switches this field to builder mode.
			 */
			public PhoneInfoProtos.PhoneInfoPb.Builder getPhoneInfoBuilder() {
				this.bitField0_ |= 8;
				onChanged();
				return (PhoneInfoProtos.PhoneInfoPb.Builder) getPhoneInfoFieldBuilder()
						.getBuilder();
			}

			/**
			 * Returns the live nested builder view when one exists, so reads reflect uncommitted
			 * nested edits.
			 */
			public PhoneInfoProtos.PhoneInfoPbOrBuilder getPhoneInfoOrBuilder() {
				if (this.phoneInfoBuilder_ != null) {
					return this.phoneInfoBuilder_
							.getMessageOrBuilder();
				}
				return this.phoneInfo_;
			}

			/**
			 * Creates the field builder lazily, seeded with the current value, the parent link and
			 * the clean state.
			 */
			private SingleFieldBuilder<PhoneInfoProtos.PhoneInfoPb, PhoneInfoProtos.PhoneInfoPb.Builder, PhoneInfoProtos.PhoneInfoPbOrBuilder> getPhoneInfoFieldBuilder() {
				if (this.phoneInfoBuilder_ == null) {
					this.phoneInfoBuilder_ = new SingleFieldBuilder<PhoneInfoProtos.PhoneInfoPb, PhoneInfoProtos.PhoneInfoPb.Builder, PhoneInfoProtos.PhoneInfoPbOrBuilder>(getPhoneInfo(),getParentForChildren(), isClean());

					// Nulling the plain field enforces that only one holder is active. Code that
					// reads phoneInfo_ directly must check phoneInfoBuilder_ first.
					this.phoneInfo_ = null;
				}
				return this.phoneInfoBuilder_;
			}

			private Object name_ = "";

			public boolean hasName() {
				return (this.bitField0_ & 0x10) == 16;
			}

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

			public LoginPb.Builder setName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 16;
				this.name_ = value;
				onChanged();
				return this;
			}

			public LoginPb.Builder clearName() {
				this.bitField0_ &= -17;
				this.name_ = LoginProtos.LoginPb.getDefaultInstance().getName();
				onChanged();
				return this;
			}

			public LoginPb.Builder setNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 16;
				this.name_ = value;
				onChanged();
				return this;
			}

			private Object appleToken_ = "";

			public boolean hasAppleToken() {
				return (this.bitField0_ & 0x20) == 32;
			}

			public String getAppleToken() {
				Object ref = this.appleToken_;

				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.appleToken_ = s;
					}
					return s;
				}
				return (String) ref;
			}

			public ByteString getAppleTokenBytes() {
				Object ref = this.appleToken_;

				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.appleToken_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public LoginPb.Builder setAppleToken(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 32;
				this.appleToken_ = value;
				onChanged();
				return this;
			}

			public LoginPb.Builder clearAppleToken() {
				this.bitField0_ &= -33;
				this.appleToken_ = LoginProtos.LoginPb
						.getDefaultInstance().getAppleToken();
				onChanged();
				return this;
			}

			public LoginPb.Builder setAppleTokenBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 32;
				this.appleToken_ = value;
				onChanged();
				return this;
			}

			private Object code_ = "";

			public boolean hasCode() {
				return (this.bitField0_ & 0x40) == 64;
			}

			public String getCode() {
				Object ref = this.code_;

				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;

					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.code_ = s;
					}
					return s;
				}
				return (String) ref;
			}

			public ByteString getCodeBytes() {
				Object ref = this.code_;

				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.code_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public LoginPb.Builder setCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 64;
				this.code_ = value;
				onChanged();
				return this;
			}

			public LoginPb.Builder clearCode() {
				this.bitField0_ &= -65;
				this.code_ = LoginProtos.LoginPb.getDefaultInstance()
						.getCode();
				onChanged();
				return this;
			}

			public LoginPb.Builder setCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 64;
				this.code_ = value;
				onChanged();
				return this;
			}
		}

		/**
		 * Shared instance that represents an all-default message. Builder.mergeFrom compares
		 * against it by reference.
		 */
		private static final LoginPb defaultInstance = new LoginPb(
				true);

		static {
			// The no-init constructor leaves the fields null, so initFields must run here before
			// anyone reads the default instance.
			defaultInstance.initFields();
		}

		public static LoginPb getDefaultInstance() {
			return defaultInstance;
		}

		public LoginProtos.LoginPb getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Takes only the unknown fields from the builder; buildPartial assigns the other fields
		 * right after this constructor runs.
		 */
		private LoginPb(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private LoginPb(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Unknown fields are final and assigned once in each constructor; the parsing constructor
		 * does so in its finally block.
		 */
		private final UnknownFieldSet unknownFields;

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads tags until the end of input or an end-group tag. Each tag is (fieldNumber << 3) |
		 * wireType, and every field here uses wire type 2, which is length-delimited.
		 */
		private LoginPb(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at the end of the input, which ends the loop.
					int tag = input.readTag();
					ByteString bs;
					switch (tag) {
					case 0:
						done = true;
						break;
					// Tags that match no declared field are kept in unknownFields.
					// parseUnknownField returns false on an end-group tag, which also stops
					// parsing.
					default:
						if (!parseUnknownField(input, unknownFields,extensionRegistry, tag)) {
							done = true;
						}
						break;
					// Tag 10 is (1 << 3) | 2, so it carries loginName. The bytes are stored raw
					// and decoded lazily by getLoginName.
					case 10:
						bs = input.readBytes();
						this.bitField0_ |= 1;
						this.loginName_ = bs;
						break;
					case 18:
						bs = input.readBytes();
						this.bitField0_ |= 2;
						this.password_ = bs;
						break;
					case 26:
						bs = input.readBytes();
						this.bitField0_ |= 4;
						this.token_ = bs;
						break;
					// Tag 34 is (4 << 3) | 2. When phoneInfo appears more than once, each later
					// occurrence is merged into the earlier one instead of replacing it.
					case 34:
						PhoneInfoProtos.PhoneInfoPb.Builder subBuilder = null;
						if ((this.bitField0_ & 0x8) == 8) {
							subBuilder = this.phoneInfo_.toBuilder();
						}
						this.phoneInfo_ = input.readMessage(PhoneInfoProtos.PhoneInfoPb.PARSER,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.phoneInfo_);
							this.phoneInfo_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 8;

						break;

					case 42:
						bs = input.readBytes();
						this.bitField0_ |= 16;
						this.name_ = bs;
						break;
					case 50:
						bs = input.readBytes();
						this.bitField0_ |= 32;
						this.appleToken_ = bs;
						break;
					// Tag 58 is (7 << 3) | 2. As the last case, it needs no break.
					case 58:
						bs = input.readBytes();
						this.bitField0_ |= 64;
						this.code_ = bs;
					}

				}

			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message, so callers such as Builder.mergeFrom can
				// still use what was read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Wraps other I/O failures as a protobuf parse error that carries the partial
				// message.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs even when parsing fails, so the message never has a null unknownFields.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return LoginProtos.internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return LoginProtos.internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_fieldAccessorTable.ensureFieldAccessorsInitialized(LoginPb.class, LoginPb.Builder.class);
		}

		/**
		 * Stateless parser that builds each message through the stream constructor. The parseFrom
		 * helpers and nested message reads use it.
		 */
		public static Parser<LoginPb> PARSER = new AbstractParser<LoginPb>() {
			public LoginPb parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException {
				return new LoginPb(input,extensionRegistry);
			}
		};

		public Parser<LoginPb> getParserForType() {
			return PARSER;
		}

	}

	/**
	 * Read-only view shared by LoginPb and its Builder, so code can read either one without
	 * building a message.
	 */
	public static abstract interface LoginPbOrBuilder extends MessageOrBuilder {
		public abstract boolean hasLoginName();

		public abstract String getLoginName();

		public abstract ByteString getLoginNameBytes();

		public abstract boolean hasPassword();

		public abstract String getPassword();

		public abstract ByteString getPasswordBytes();

		public abstract boolean hasToken();

		public abstract String getToken();

		public abstract ByteString getTokenBytes();

		public abstract boolean hasPhoneInfo();

		public abstract PhoneInfoProtos.PhoneInfoPb getPhoneInfo();

		public abstract PhoneInfoProtos.PhoneInfoPbOrBuilder getPhoneInfoOrBuilder();

		public abstract boolean hasName();

		public abstract String getName();

		public abstract ByteString getNameBytes();

		public abstract boolean hasAppleToken();

		public abstract String getAppleToken();

		public abstract ByteString getAppleTokenBytes();

		public abstract boolean hasCode();

		public abstract String getCode();

		public abstract ByteString getCodeBytes();
	}

	/**
	 * Descriptor of LoginPb, taken from the file descriptor in the static block below.
	 */
	private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_descriptor;
	/**
	 * Maps the descriptor's fields to the reflection accessors on LoginPb and its Builder. Each
	 * class is bound on first use by ensureFieldAccessorsInitialized.
	 */
	private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Builds the file descriptor, then the message descriptor and accessor table. This must finish
	 * before the descriptors or reflection accessors are used.
	 */
	static 
	{ 
		// Serialized form of the file's descriptor. The runtime parses it, so its content must
		// match the fields, numbers and tags used by the code above.
		String[] descriptorData = { "\n\013login.proto\022\036com.dalbevik.elos.fsc.protobuf\032\017phoneInfo.proto\"\255\001\n\007LoginPb\022\021\n\tloginName\030\001 \002(\t\022\020\n\bpassword\030\002 \001(\t\022\r\n\005token\030\003 \001(\t\022>\n\tphoneInfo\030\004 \001(\0132+.com.dalbevik.elos.fsc.proto"
				+ "buf.PhoneInfoPb\022\f\n\004name\030\005 \001(\t\022\022\n\nappleToken\030\006 \001(\t\022\f\n\004code\030\007 \001(\tB-\n\036com.dalbevik.elos.fsc.protobufB" + "\013LoginProtos" };
		// The runtime calls this with the built file descriptor, and it stores that descriptor in
		// the static field.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
						LoginProtos.descriptor = root;
						return null;
					}
				};
		// Passes PhoneInfoProtos' descriptor as a dependency, so field 4 can resolve its message
		// type.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,new Descriptors.FileDescriptor[] { 
				PhoneInfoProtos.getDescriptor() }, assigner);

		// LoginPb is the file's first message type, hence index 0.
		internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);

		// The names are listed in field-number order, and each is matched to the has, get and set
		// methods with that suffix. Renaming an accessor without updating this list breaks the
		// reflection accessors.
		internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_LoginPb_descriptor, new String[] { "LoginName", "Password", "Token", "PhoneInfo", "Name","AppleToken", "Code" });
		
		PhoneInfoProtos.getDescriptor();
	}
}
