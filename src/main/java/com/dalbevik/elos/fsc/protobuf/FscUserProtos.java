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

import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FscUserProtos {
	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_descriptor;

	private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_fieldAccessorTable;

	static {
		String[] descriptorData = { "\n\rfscUser.proto\u0012\u001bcom.jiazi.elos.fsc.protobuf\"J\n\rFscUserPbList\u00129\n\tfscUserPb\u0018\u0001 \u0003(\u000b2&.com.jiazi.elos.fsc.protobuf.FscUserPb\"´\u0002\n\tFscUserPb\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\f"
				+ "\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0003 \u0001(\u0005\u0012\u0010\n\buserType\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bportrait\u0018\u0005 \u0001(\t\u0012\u0012\n\nschoolName\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007keyword\u0018\u0007 \u0001(\t\u0012\u0011\n\tlinkmanId\u0018\b \u0001"
				+ "(\u0003\u0012\u0011\n\taddStatus\u0018\t \u0001(\u0005\u0012\u000f\n\u0007classId\u0018\n \u0001(\u0003\u0012\f\n\u0004file\u0018\u000b \u0001(\f\u0012\r\n\u0005qqUid\u0018\f \u0001(\t\u0012\r\n\u0005wxUid\u0018\r \u0001(\t\u0012\u000f\n\u0007diskCap\u0018\u000e \u0001(\u0003\u0012\u0010\n\busername\u0018\u000f \u0001(\t\u0012\u000e\n\u0006mobile\u0018\u0010 \u0001(\t\u0012"
				+ "\f\n\u0004code\u0018\u0011 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0012 \u0001(\tB,\n\u001bcom.jiazi.elos.fsc.protobufB\rFscUserProtos" };

		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
		internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_descriptor = getDescriptor().getMessageTypes().get(0);
		internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_descriptor, new String[] { "FscUserPb", });
		internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_descriptor = getDescriptor().getMessageTypes().get(1);
		internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_descriptor, new String[] { "Id", "Name", "Gender", "UserType",
				"Portrait", "SchoolName", "Keyword", "LinkmanId", "AddStatus", "ClassId", "File", "QqUid", "WxUid", "DiskCap", "Username", "Mobile", "Code", "Password", });
	}

	private FscUserProtos() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	public interface FscUserPbOrBuilder extends MessageOrBuilder {

		boolean hasId();

		long getId();

		boolean hasName();

		String getName();

		ByteString getNameBytes();

		boolean hasGender();

		int getGender();

		boolean hasUserType();

		int getUserType();

		boolean hasPortrait();

		String getPortrait();

		ByteString getPortraitBytes();

		boolean hasSchoolName();

		String getSchoolName();

		ByteString getSchoolNameBytes();

		boolean hasKeyword();

		String getKeyword();

		ByteString getKeywordBytes();

		boolean hasLinkmanId();

		long getLinkmanId();

		boolean hasAddStatus();

		int getAddStatus();

		boolean hasClassId();

		long getClassId();

		boolean hasFile();

		ByteString getFile();

		boolean hasQqUid();

		String getQqUid();

		ByteString getQqUidBytes();

		boolean hasWxUid();

		String getWxUid();

		ByteString getWxUidBytes();

		boolean hasDiskCap();

		long getDiskCap();

		boolean hasUsername();

		String getUsername();

		ByteString getUsernameBytes();

		boolean hasMobile();

		String getMobile();

		ByteString getMobileBytes();

		boolean hasCode();

		String getCode();

		ByteString getCodeBytes();

		boolean hasPassword();

		String getPassword();

		ByteString getPasswordBytes();
	}

	/**
	 * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscUserPbList}
	 */
	public static final class FscUserPbList extends GeneratedMessage implements FscUserPbListOrBuilder {
		private static final long serialVersionUID = 0L;

		private FscUserPbList(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private FscUserPbList(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final FscUserPbList defaultInstance = new FscUserPbList(true);

		public static FscUserPbList getDefaultInstance() {
			return defaultInstance;
		}

		public FscUserPbList getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private FscUserPbList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			initFields();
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
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
							fscUserPb_ = new ArrayList<FscUserPb>();
							mutable_bitField0_ |= 0x00000001;
						}
						fscUserPb_.add(input.readMessage(FscUserPb.PARSER, extensionRegistry));
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
					fscUserPb_ = Collections.unmodifiableList(fscUserPb_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_fieldAccessorTable.ensureFieldAccessorsInitialized(FscUserPbList.class, Builder.class);
		}

		public static Parser<FscUserPbList> PARSER = new AbstractParser<FscUserPbList>() {
			public FscUserPbList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new FscUserPbList(input, extensionRegistry);
			}
		};

		@Override
		public Parser<FscUserPbList> getParserForType() {
			return PARSER;
		}

		public static final int FSCUSERPB_FIELD_NUMBER = 1;
		private List<FscUserPb> fscUserPb_;

		public List<FscUserPb> getFscUserPbList() {
			return fscUserPb_;
		}

		public List<? extends FscUserPbOrBuilder> getFscUserPbOrBuilderList() {
			return fscUserPb_;
		}

		public int getFscUserPbCount() {
			return fscUserPb_.size();
		}

		public FscUserPb getFscUserPb(int index) {
			return fscUserPb_.get(index);
		}

		public FscUserPbOrBuilder getFscUserPbOrBuilder(int index) {
			return fscUserPb_.get(index);
		}

		private void initFields() {
			fscUserPb_ = Collections.emptyList();
		}

		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			for (int i = 0; i < fscUserPb_.size(); i++) {
				output.writeMessage(1, fscUserPb_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			for (int i = 0; i < fscUserPb_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1, fscUserPb_.get(i));
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static FscUserPbList parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FscUserPbList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FscUserPbList parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FscUserPbList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FscUserPbList parseFrom(InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static FscUserPbList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static FscUserPbList parseDelimitedFrom(InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static FscUserPbList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static FscUserPbList parseFrom(CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static FscUserPbList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(FscUserPbList prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscUserPbList}
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> implements FscUserPbListOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_fieldAccessorTable.ensureFieldAccessorsInitialized(FscUserPbList.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (FscUserPbList.alwaysUseFieldBuilders) {
					getFscUserPbFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				if (fscUserPbBuilder_ == null) {
					fscUserPb_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
				} else {
					fscUserPbBuilder_.clear();
				}
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPbList_descriptor;
			}

			public FscUserPbList getDefaultInstanceForType() {
				return FscUserPbList.getDefaultInstance();
			}

			public FscUserPbList build() {
				FscUserPbList result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public FscUserPbList buildPartial() {
				FscUserPbList result = new FscUserPbList(this);
				int from_bitField0_ = bitField0_;
				if (fscUserPbBuilder_ == null) {
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						fscUserPb_ = Collections.unmodifiableList(fscUserPb_);
						bitField0_ = (bitField0_ & ~0x00000001);
					}
					result.fscUserPb_ = fscUserPb_;
				} else {
					result.fscUserPb_ = fscUserPbBuilder_.build();
				}
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof FscUserPbList) {
					return mergeFrom((FscUserPbList) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(FscUserPbList other) {
				if (other == FscUserPbList.getDefaultInstance())
					return this;
				if (fscUserPbBuilder_ == null) {
					if (!other.fscUserPb_.isEmpty()) {
						if (fscUserPb_.isEmpty()) {
							fscUserPb_ = other.fscUserPb_;
							bitField0_ = (bitField0_ & ~0x00000001);
						} else {
							ensureFscUserPbIsMutable();
							fscUserPb_.addAll(other.fscUserPb_);
						}
						onChanged();
					}
				} else {
					if (!other.fscUserPb_.isEmpty()) {
						if (fscUserPbBuilder_.isEmpty()) {
							fscUserPbBuilder_.dispose();
							fscUserPbBuilder_ = null;
							fscUserPb_ = other.fscUserPb_;
							bitField0_ = (bitField0_ & ~0x00000001);
							fscUserPbBuilder_ = FscUserPbList.alwaysUseFieldBuilders ? getFscUserPbFieldBuilder() : null;
						} else {
							fscUserPbBuilder_.addAllMessages(other.fscUserPb_);
						}
					}
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				FscUserPbList parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (FscUserPbList) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private List<FscUserPb> fscUserPb_ = Collections.emptyList();

			private void ensureFscUserPbIsMutable() {
				if (!((bitField0_ & 0x00000001) == 0x00000001)) {
					fscUserPb_ = new ArrayList<FscUserPb>(fscUserPb_);
					bitField0_ |= 0x00000001;
				}
			}

			private RepeatedFieldBuilder<FscUserPb, FscUserPb.Builder, FscUserPbOrBuilder> fscUserPbBuilder_;

			public List<FscUserPb> getFscUserPbList() {
				if (fscUserPbBuilder_ == null) {
					return Collections.unmodifiableList(fscUserPb_);
				} else {
					return fscUserPbBuilder_.getMessageList();
				}
			}

			public int getFscUserPbCount() {
				if (fscUserPbBuilder_ == null) {
					return fscUserPb_.size();
				} else {
					return fscUserPbBuilder_.getCount();
				}
			}

			public FscUserPb getFscUserPb(int index) {
				if (fscUserPbBuilder_ == null) {
					return fscUserPb_.get(index);
				} else {
					return fscUserPbBuilder_.getMessage(index);
				}
			}

			public Builder setFscUserPb(int index, FscUserPb value) {
				if (fscUserPbBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureFscUserPbIsMutable();
					fscUserPb_.set(index, value);
					onChanged();
				} else {
					fscUserPbBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setFscUserPb(int index, FscUserPb.Builder builderForValue) {
				if (fscUserPbBuilder_ == null) {
					ensureFscUserPbIsMutable();
					fscUserPb_.set(index, builderForValue.build());
					onChanged();
				} else {
					fscUserPbBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addFscUserPb(FscUserPb value) {
				if (fscUserPbBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureFscUserPbIsMutable();
					fscUserPb_.add(value);
					onChanged();
				} else {
					fscUserPbBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addFscUserPb(int index, FscUserPb value) {
				if (fscUserPbBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureFscUserPbIsMutable();
					fscUserPb_.add(index, value);
					onChanged();
				} else {
					fscUserPbBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addFscUserPb(FscUserPb.Builder builderForValue) {
				if (fscUserPbBuilder_ == null) {
					ensureFscUserPbIsMutable();
					fscUserPb_.add(builderForValue.build());
					onChanged();
				} else {
					fscUserPbBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addFscUserPb(int index, FscUserPb.Builder builderForValue) {
				if (fscUserPbBuilder_ == null) {
					ensureFscUserPbIsMutable();
					fscUserPb_.add(index, builderForValue.build());
					onChanged();
				} else {
					fscUserPbBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addAllFscUserPb(Iterable<? extends FscUserPb> values) {
				if (fscUserPbBuilder_ == null) {
					ensureFscUserPbIsMutable();
					AbstractMessageLite.Builder.addAll(values, fscUserPb_);
					onChanged();
				} else {
					fscUserPbBuilder_.addAllMessages(values);
				}
				return this;
			}

			public Builder clearFscUserPb() {
				if (fscUserPbBuilder_ == null) {
					fscUserPb_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
					onChanged();
				} else {
					fscUserPbBuilder_.clear();
				}
				return this;
			}

			public Builder removeFscUserPb(int index) {
				if (fscUserPbBuilder_ == null) {
					ensureFscUserPbIsMutable();
					fscUserPb_.remove(index);
					onChanged();
				} else {
					fscUserPbBuilder_.remove(index);
				}
				return this;
			}

			public FscUserPb.Builder getFscUserPbBuilder(int index) {
				return getFscUserPbFieldBuilder().getBuilder(index);
			}

			public FscUserPbOrBuilder getFscUserPbOrBuilder(int index) {
				if (fscUserPbBuilder_ == null) {
					return fscUserPb_.get(index);
				} else {
					return fscUserPbBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends FscUserPbOrBuilder> getFscUserPbOrBuilderList() {
				if (fscUserPbBuilder_ != null) {
					return fscUserPbBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(fscUserPb_);
				}
			}

			public FscUserPb.Builder addFscUserPbBuilder() {
				return getFscUserPbFieldBuilder().addBuilder(FscUserPb.getDefaultInstance());
			}

			public FscUserPb.Builder addFscUserPbBuilder(int index) {
				return getFscUserPbFieldBuilder().addBuilder(index, FscUserPb.getDefaultInstance());
			}

			public List<FscUserPb.Builder> getFscUserPbBuilderList() {
				return getFscUserPbFieldBuilder().getBuilderList();
			}

			private RepeatedFieldBuilder<FscUserPb, FscUserPb.Builder, FscUserPbOrBuilder> getFscUserPbFieldBuilder() {
				if (fscUserPbBuilder_ == null) {
					fscUserPbBuilder_ = new RepeatedFieldBuilder<FscUserPb, FscUserPb.Builder, FscUserPbOrBuilder>(fscUserPb_, ((bitField0_ & 0x00000001) == 0x00000001), getParentForChildren(),
							isClean());
					fscUserPb_ = null;
				}
				return fscUserPbBuilder_;
			}
		}

		static {
			defaultInstance.initFields();
		}
	}

	public interface FscUserPbListOrBuilder extends MessageOrBuilder {

		List<FscUserPb> getFscUserPbList();

		FscUserPb getFscUserPb(int index);

		int getFscUserPbCount();

		List<? extends FscUserPbOrBuilder> getFscUserPbOrBuilderList();

		FscUserPbOrBuilder getFscUserPbOrBuilder(int index);
	}

	/**
	 * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscUserPb}
	 */
	public static final class FscUserPb extends GeneratedMessage implements FscUserPbOrBuilder {
		private static final long serialVersionUID = 0L;

		private FscUserPb(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private FscUserPb(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final FscUserPb defaultInstance = new FscUserPb(true);

		public static FscUserPb getDefaultInstance() {
			return defaultInstance;
		}

		public FscUserPb getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private FscUserPb(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						bitField0_ |= 0x00000001;
						id_ = input.readInt64();
						break;
					}
					case 18: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000002;
						name_ = bs;
						break;
					}
					case 24: {
						bitField0_ |= 0x00000004;
						gender_ = input.readInt32();
						break;
					}
					case 32: {
						bitField0_ |= 0x00000008;
						userType_ = input.readInt32();
						break;
					}
					case 42: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000010;
						portrait_ = bs;
						break;
					}
					case 50: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000020;
						schoolName_ = bs;
						break;
					}
					case 58: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000040;
						keyword_ = bs;
						break;
					}
					case 64: {
						bitField0_ |= 0x00000080;
						linkmanId_ = input.readInt64();
						break;
					}
					case 72: {
						bitField0_ |= 0x00000100;
						addStatus_ = input.readInt32();
						break;
					}
					case 80: {
						bitField0_ |= 0x00000200;
						classId_ = input.readInt64();
						break;
					}
					case 90: {
						bitField0_ |= 0x00000400;
						file_ = input.readBytes();
						break;
					}
					case 98: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000800;
						qqUid_ = bs;
						break;
					}
					case 106: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00001000;
						wxUid_ = bs;
						break;
					}
					case 112: {
						bitField0_ |= 0x00002000;
						diskCap_ = input.readInt64();
						break;
					}
					case 122: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00004000;
						username_ = bs;
						break;
					}
					case 130: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00008000;
						mobile_ = bs;
						break;
					}
					case 138: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00010000;
						code_ = bs;
						break;
					}
					case 146: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00020000;
						password_ = bs;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscUserPb.class, Builder.class);
		}

		public static Parser<FscUserPb> PARSER = new AbstractParser<FscUserPb>() {
			public FscUserPb parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new FscUserPb(input, extensionRegistry);
			}
		};

		@Override
		public Parser<FscUserPb> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		public static final int ID_FIELD_NUMBER = 1;
		private long id_;

		public boolean hasId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public long getId() {
			return id_;
		}

		public static final int NAME_FIELD_NUMBER = 2;
		private Object name_;

		public boolean hasName() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getName() {
			Object ref = name_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					name_ = s;
				}
				return s;
			}
		}

		public ByteString getNameBytes() {
			Object ref = name_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				name_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int GENDER_FIELD_NUMBER = 3;
		private int gender_;

		public boolean hasGender() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public int getGender() {
			return gender_;
		}

		public static final int USERTYPE_FIELD_NUMBER = 4;
		private int userType_;

		public boolean hasUserType() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public int getUserType() {
			return userType_;
		}

		public static final int PORTRAIT_FIELD_NUMBER = 5;
		private Object portrait_;

		public boolean hasPortrait() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public String getPortrait() {
			Object ref = portrait_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					portrait_ = s;
				}
				return s;
			}
		}

		public ByteString getPortraitBytes() {
			Object ref = portrait_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				portrait_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int SCHOOLNAME_FIELD_NUMBER = 6;
		private Object schoolName_;

		public boolean hasSchoolName() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public String getSchoolName() {
			Object ref = schoolName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					schoolName_ = s;
				}
				return s;
			}
		}

		public ByteString getSchoolNameBytes() {
			Object ref = schoolName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				schoolName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int KEYWORD_FIELD_NUMBER = 7;
		private Object keyword_;

		public boolean hasKeyword() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public String getKeyword() {
			Object ref = keyword_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					keyword_ = s;
				}
				return s;
			}
		}

		public ByteString getKeywordBytes() {
			Object ref = keyword_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				keyword_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int LINKMANID_FIELD_NUMBER = 8;
		private long linkmanId_;

		public boolean hasLinkmanId() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		public long getLinkmanId() {
			return linkmanId_;
		}

		public static final int ADDSTATUS_FIELD_NUMBER = 9;
		private int addStatus_;

		public boolean hasAddStatus() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		public int getAddStatus() {
			return addStatus_;
		}

		public static final int CLASSID_FIELD_NUMBER = 10;
		private long classId_;

		public boolean hasClassId() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		public long getClassId() {
			return classId_;
		}

		public static final int FILE_FIELD_NUMBER = 11;
		private ByteString file_;

		public boolean hasFile() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		public ByteString getFile() {
			return file_;
		}

		public static final int QQUID_FIELD_NUMBER = 12;
		private Object qqUid_;

		public boolean hasQqUid() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public String getQqUid() {
			Object ref = qqUid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					qqUid_ = s;
				}
				return s;
			}
		}

		public ByteString getQqUidBytes() {
			Object ref = qqUid_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				qqUid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int WXUID_FIELD_NUMBER = 13;
		private Object wxUid_;

		public boolean hasWxUid() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		public String getWxUid() {
			Object ref = wxUid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					wxUid_ = s;
				}
				return s;
			}
		}

		public ByteString getWxUidBytes() {
			Object ref = wxUid_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				wxUid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int DISKCAP_FIELD_NUMBER = 14;
		private long diskCap_;

		public boolean hasDiskCap() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		public long getDiskCap() {
			return diskCap_;
		}

		public static final int USERNAME_FIELD_NUMBER = 15;
		private Object username_;

		public boolean hasUsername() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		public String getUsername() {
			Object ref = username_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					username_ = s;
				}
				return s;
			}
		}

		public ByteString getUsernameBytes() {
			Object ref = username_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				username_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int MOBILE_FIELD_NUMBER = 16;
		private Object mobile_;

		public boolean hasMobile() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}

		public String getMobile() {
			Object ref = mobile_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					mobile_ = s;
				}
				return s;
			}
		}

		public ByteString getMobileBytes() {
			Object ref = mobile_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				mobile_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int CODE_FIELD_NUMBER = 17;
		private Object code_;

		public boolean hasCode() {
			return ((bitField0_ & 0x00010000) == 0x00010000);
		}

		public String getCode() {
			Object ref = code_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					code_ = s;
				}
				return s;
			}
		}

		public ByteString getCodeBytes() {
			Object ref = code_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				code_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int PASSWORD_FIELD_NUMBER = 18;
		private Object password_;

		public boolean hasPassword() {
			return ((bitField0_ & 0x00020000) == 0x00020000);
		}

		public String getPassword() {
			Object ref = password_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					password_ = s;
				}
				return s;
			}
		}

		public ByteString getPasswordBytes() {
			Object ref = password_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				password_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private void initFields() {
			id_ = 0L;
			name_ = "";
			gender_ = 0;
			userType_ = 0;
			portrait_ = "";
			schoolName_ = "";
			keyword_ = "";
			linkmanId_ = 0L;
			addStatus_ = 0;
			classId_ = 0L;
			file_ = ByteString.EMPTY;
			qqUid_ = "";
			wxUid_ = "";
			diskCap_ = 0L;
			username_ = "";
			mobile_ = "";
			code_ = "";
			password_ = "";
		}

		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, id_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getNameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt32(3, gender_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeInt32(4, userType_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getPortraitBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getSchoolNameBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getKeywordBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeInt64(8, linkmanId_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeInt32(9, addStatus_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeInt64(10, classId_);
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeBytes(11, file_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeBytes(12, getQqUidBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeBytes(13, getWxUidBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeInt64(14, diskCap_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeBytes(15, getUsernameBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.writeBytes(16, getMobileBytes());
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				output.writeBytes(17, getCodeBytes());
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				output.writeBytes(18, getPasswordBytes());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt64Size(1, id_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2, getNameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeInt32Size(3, gender_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeInt32Size(4, userType_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeBytesSize(5, getPortraitBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeBytesSize(6, getSchoolNameBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeBytesSize(7, getKeywordBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeInt64Size(8, linkmanId_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream.computeInt32Size(9, addStatus_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream.computeInt64Size(10, classId_);
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += CodedOutputStream.computeBytesSize(11, file_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += CodedOutputStream.computeBytesSize(12, getQqUidBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += CodedOutputStream.computeBytesSize(13, getWxUidBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += CodedOutputStream.computeInt64Size(14, diskCap_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += CodedOutputStream.computeBytesSize(15, getUsernameBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += CodedOutputStream.computeBytesSize(16, getMobileBytes());
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				size += CodedOutputStream.computeBytesSize(17, getCodeBytes());
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				size += CodedOutputStream.computeBytesSize(18, getPasswordBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static FscUserPb parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FscUserPb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FscUserPb parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FscUserPb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FscUserPb parseFrom(InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static FscUserPb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static FscUserPb parseDelimitedFrom(InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static FscUserPb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static FscUserPb parseFrom(CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static FscUserPb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(FscUserPb prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscUserPb}
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> implements FscUserPbOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscUserPb.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (FscUserPb.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				id_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				name_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				gender_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				userType_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				portrait_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				schoolName_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				keyword_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				linkmanId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000080);
				addStatus_ = 0;
				bitField0_ = (bitField0_ & ~0x00000100);
				classId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000200);
				file_ = ByteString.EMPTY;
				bitField0_ = (bitField0_ & ~0x00000400);
				qqUid_ = "";
				bitField0_ = (bitField0_ & ~0x00000800);
				wxUid_ = "";
				bitField0_ = (bitField0_ & ~0x00001000);
				diskCap_ = 0L;
				bitField0_ = (bitField0_ & ~0x00002000);
				username_ = "";
				bitField0_ = (bitField0_ & ~0x00004000);
				mobile_ = "";
				bitField0_ = (bitField0_ & ~0x00008000);
				code_ = "";
				bitField0_ = (bitField0_ & ~0x00010000);
				password_ = "";
				bitField0_ = (bitField0_ & ~0x00020000);
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return FscUserProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscUserPb_descriptor;
			}

			public FscUserPb getDefaultInstanceForType() {
				return FscUserPb.getDefaultInstance();
			}

			public FscUserPb build() {
				FscUserPb result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public FscUserPb buildPartial() {
				FscUserPb result = new FscUserPb(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.id_ = id_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.name_ = name_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.gender_ = gender_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.userType_ = userType_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.portrait_ = portrait_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.schoolName_ = schoolName_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.keyword_ = keyword_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.linkmanId_ = linkmanId_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.addStatus_ = addStatus_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.classId_ = classId_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.file_ = file_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.qqUid_ = qqUid_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.wxUid_ = wxUid_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.diskCap_ = diskCap_;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.username_ = username_;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.mobile_ = mobile_;
				if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
					to_bitField0_ |= 0x00010000;
				}
				result.code_ = code_;
				if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
					to_bitField0_ |= 0x00020000;
				}
				result.password_ = password_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof FscUserPb) {
					return mergeFrom((FscUserPb) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(FscUserPb other) {
				if (other == FscUserPb.getDefaultInstance())
					return this;
				if (other.hasId()) {
					setId(other.getId());
				}
				if (other.hasName()) {
					bitField0_ |= 0x00000002;
					name_ = other.name_;
					onChanged();
				}
				if (other.hasGender()) {
					setGender(other.getGender());
				}
				if (other.hasUserType()) {
					setUserType(other.getUserType());
				}
				if (other.hasPortrait()) {
					bitField0_ |= 0x00000010;
					portrait_ = other.portrait_;
					onChanged();
				}
				if (other.hasSchoolName()) {
					bitField0_ |= 0x00000020;
					schoolName_ = other.schoolName_;
					onChanged();
				}
				if (other.hasKeyword()) {
					bitField0_ |= 0x00000040;
					keyword_ = other.keyword_;
					onChanged();
				}
				if (other.hasLinkmanId()) {
					setLinkmanId(other.getLinkmanId());
				}
				if (other.hasAddStatus()) {
					setAddStatus(other.getAddStatus());
				}
				if (other.hasClassId()) {
					setClassId(other.getClassId());
				}
				if (other.hasFile()) {
					setFile(other.getFile());
				}
				if (other.hasQqUid()) {
					bitField0_ |= 0x00000800;
					qqUid_ = other.qqUid_;
					onChanged();
				}
				if (other.hasWxUid()) {
					bitField0_ |= 0x00001000;
					wxUid_ = other.wxUid_;
					onChanged();
				}
				if (other.hasDiskCap()) {
					setDiskCap(other.getDiskCap());
				}
				if (other.hasUsername()) {
					bitField0_ |= 0x00004000;
					username_ = other.username_;
					onChanged();
				}
				if (other.hasMobile()) {
					bitField0_ |= 0x00008000;
					mobile_ = other.mobile_;
					onChanged();
				}
				if (other.hasCode()) {
					bitField0_ |= 0x00010000;
					code_ = other.code_;
					onChanged();
				}
				if (other.hasPassword()) {
					bitField0_ |= 0x00020000;
					password_ = other.password_;
					onChanged();
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				FscUserPb parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (FscUserPb) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private long id_;

			public boolean hasId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public long getId() {
				return id_;
			}

			public Builder setId(long value) {
				bitField0_ |= 0x00000001;
				id_ = value;
				onChanged();
				return this;
			}

			public Builder clearId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				id_ = 0L;
				onChanged();
				return this;
			}

			private Object name_ = "";

			public boolean hasName() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public String getName() {
				Object ref = name_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						name_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getNameBytes() {
				Object ref = name_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					name_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				name_ = value;
				onChanged();
				return this;
			}

			public Builder clearName() {
				bitField0_ = (bitField0_ & ~0x00000002);
				name_ = getDefaultInstance().getName();
				onChanged();
				return this;
			}

			public Builder setNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				name_ = value;
				onChanged();
				return this;
			}

			private int gender_;

			public boolean hasGender() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public int getGender() {
				return gender_;
			}

			public Builder setGender(int value) {
				bitField0_ |= 0x00000004;
				gender_ = value;
				onChanged();
				return this;
			}

			public Builder clearGender() {
				bitField0_ = (bitField0_ & ~0x00000004);
				gender_ = 0;
				onChanged();
				return this;
			}

			private int userType_;

			public boolean hasUserType() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public int getUserType() {
				return userType_;
			}

			public Builder setUserType(int value) {
				bitField0_ |= 0x00000008;
				userType_ = value;
				onChanged();
				return this;
			}

			public Builder clearUserType() {
				bitField0_ = (bitField0_ & ~0x00000008);
				userType_ = 0;
				onChanged();
				return this;
			}

			private Object portrait_ = "";

			public boolean hasPortrait() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public String getPortrait() {
				Object ref = portrait_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						portrait_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getPortraitBytes() {
				Object ref = portrait_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					portrait_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setPortrait(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				portrait_ = value;
				onChanged();
				return this;
			}

			public Builder clearPortrait() {
				bitField0_ = (bitField0_ & ~0x00000010);
				portrait_ = getDefaultInstance().getPortrait();
				onChanged();
				return this;
			}

			public Builder setPortraitBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				portrait_ = value;
				onChanged();
				return this;
			}

			private Object schoolName_ = "";

			public boolean hasSchoolName() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public String getSchoolName() {
				Object ref = schoolName_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						schoolName_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getSchoolNameBytes() {
				Object ref = schoolName_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					schoolName_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setSchoolName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				schoolName_ = value;
				onChanged();
				return this;
			}

			public Builder clearSchoolName() {
				bitField0_ = (bitField0_ & ~0x00000020);
				schoolName_ = getDefaultInstance().getSchoolName();
				onChanged();
				return this;
			}

			public Builder setSchoolNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				schoolName_ = value;
				onChanged();
				return this;
			}

			private Object keyword_ = "";

			public boolean hasKeyword() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public String getKeyword() {
				Object ref = keyword_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						keyword_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getKeywordBytes() {
				Object ref = keyword_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					keyword_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setKeyword(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				keyword_ = value;
				onChanged();
				return this;
			}

			public Builder clearKeyword() {
				bitField0_ = (bitField0_ & ~0x00000040);
				keyword_ = getDefaultInstance().getKeyword();
				onChanged();
				return this;
			}

			public Builder setKeywordBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				keyword_ = value;
				onChanged();
				return this;
			}

			private long linkmanId_;

			public boolean hasLinkmanId() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public long getLinkmanId() {
				return linkmanId_;
			}

			public Builder setLinkmanId(long value) {
				bitField0_ |= 0x00000080;
				linkmanId_ = value;
				onChanged();
				return this;
			}

			public Builder clearLinkmanId() {
				bitField0_ = (bitField0_ & ~0x00000080);
				linkmanId_ = 0L;
				onChanged();
				return this;
			}

			private int addStatus_;

			public boolean hasAddStatus() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			public int getAddStatus() {
				return addStatus_;
			}

			public Builder setAddStatus(int value) {
				bitField0_ |= 0x00000100;
				addStatus_ = value;
				onChanged();
				return this;
			}

			public Builder clearAddStatus() {
				bitField0_ = (bitField0_ & ~0x00000100);
				addStatus_ = 0;
				onChanged();
				return this;
			}

			private long classId_;

			public boolean hasClassId() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			public long getClassId() {
				return classId_;
			}

			public Builder setClassId(long value) {
				bitField0_ |= 0x00000200;
				classId_ = value;
				onChanged();
				return this;
			}

			public Builder clearClassId() {
				bitField0_ = (bitField0_ & ~0x00000200);
				classId_ = 0L;
				onChanged();
				return this;
			}

			private ByteString file_ = ByteString.EMPTY;

			public boolean hasFile() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			public ByteString getFile() {
				return file_;
			}

			public Builder setFile(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				file_ = value;
				onChanged();
				return this;
			}

			public Builder clearFile() {
				bitField0_ = (bitField0_ & ~0x00000400);
				file_ = getDefaultInstance().getFile();
				onChanged();
				return this;
			}

			private Object qqUid_ = "";

			public boolean hasQqUid() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			public String getQqUid() {
				Object ref = qqUid_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						qqUid_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getQqUidBytes() {
				Object ref = qqUid_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					qqUid_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setQqUid(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				qqUid_ = value;
				onChanged();
				return this;
			}

			public Builder clearQqUid() {
				bitField0_ = (bitField0_ & ~0x00000800);
				qqUid_ = getDefaultInstance().getQqUid();
				onChanged();
				return this;
			}

			public Builder setQqUidBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				qqUid_ = value;
				onChanged();
				return this;
			}

			private Object wxUid_ = "";

			public boolean hasWxUid() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			public String getWxUid() {
				Object ref = wxUid_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						wxUid_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getWxUidBytes() {
				Object ref = wxUid_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					wxUid_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setWxUid(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				wxUid_ = value;
				onChanged();
				return this;
			}

			public Builder clearWxUid() {
				bitField0_ = (bitField0_ & ~0x00001000);
				wxUid_ = getDefaultInstance().getWxUid();
				onChanged();
				return this;
			}

			public Builder setWxUidBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				wxUid_ = value;
				onChanged();
				return this;
			}

			private long diskCap_;

			public boolean hasDiskCap() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			public long getDiskCap() {
				return diskCap_;
			}

			public Builder setDiskCap(long value) {
				bitField0_ |= 0x00002000;
				diskCap_ = value;
				onChanged();
				return this;
			}

			public Builder clearDiskCap() {
				bitField0_ = (bitField0_ & ~0x00002000);
				diskCap_ = 0L;
				onChanged();
				return this;
			}

			private Object username_ = "";

			public boolean hasUsername() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}

			public String getUsername() {
				Object ref = username_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						username_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getUsernameBytes() {
				Object ref = username_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					username_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setUsername(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00004000;
				username_ = value;
				onChanged();
				return this;
			}

			public Builder clearUsername() {
				bitField0_ = (bitField0_ & ~0x00004000);
				username_ = getDefaultInstance().getUsername();
				onChanged();
				return this;
			}

			public Builder setUsernameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00004000;
				username_ = value;
				onChanged();
				return this;
			}

			private Object mobile_ = "";

			public boolean hasMobile() {
				return ((bitField0_ & 0x00008000) == 0x00008000);
			}

			public String getMobile() {
				Object ref = mobile_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						mobile_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getMobileBytes() {
				Object ref = mobile_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					mobile_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setMobile(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00008000;
				mobile_ = value;
				onChanged();
				return this;
			}

			public Builder clearMobile() {
				bitField0_ = (bitField0_ & ~0x00008000);
				mobile_ = getDefaultInstance().getMobile();
				onChanged();
				return this;
			}

			public Builder setMobileBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00008000;
				mobile_ = value;
				onChanged();
				return this;
			}

			private Object code_ = "";

			public boolean hasCode() {
				return ((bitField0_ & 0x00010000) == 0x00010000);
			}

			public String getCode() {
				Object ref = code_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						code_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getCodeBytes() {
				Object ref = code_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					code_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00010000;
				code_ = value;
				onChanged();
				return this;
			}

			public Builder clearCode() {
				bitField0_ = (bitField0_ & ~0x00010000);
				code_ = getDefaultInstance().getCode();
				onChanged();
				return this;
			}

			public Builder setCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00010000;
				code_ = value;
				onChanged();
				return this;
			}

			private Object password_ = "";

			public boolean hasPassword() {
				return ((bitField0_ & 0x00020000) == 0x00020000);
			}

			public String getPassword() {
				Object ref = password_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						password_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getPasswordBytes() {
				Object ref = password_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					password_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setPassword(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00020000;
				password_ = value;
				onChanged();
				return this;
			}

			public Builder clearPassword() {
				bitField0_ = (bitField0_ & ~0x00020000);
				password_ = getDefaultInstance().getPassword();
				onChanged();
				return this;
			}

			public Builder setPasswordBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00020000;
				password_ = value;
				onChanged();
				return this;
			}
		}

		static {
			defaultInstance.initFields();
		}
	}

}
