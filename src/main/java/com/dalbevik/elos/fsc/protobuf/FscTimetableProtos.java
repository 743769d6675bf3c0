/*
 * Defines two protocol buffer message types and the file descriptor that describes them.
 * FscTimetablePb is a record of thirteen optional integer fields: year, semester, classId, time,
 * period, schoolId and the seven fields monSubject through sunSubject. A bit in bitField0_ records
 * whether each field is present. FscTimetableListPb holds a repeated list of those records. Data
 * enters through a Builder, whose setters record values and presence bits until build() or
 * buildPartial() copies them into an immutable message, or through the static parseFrom methods,
 * whose PARSER runs a private constructor that reads the stream tag by tag. writeTo and
 * getSerializedSize send the data back out, and the static block at the end builds the shared
 * descriptor and accessor tables that reflection-based calls on both types rely on.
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
 * Holder class with a private constructor, so it is never instantiated. Its static state is the
 * file descriptor and one descriptor and accessor-table pair per message type. The static
 * initializer at the bottom fills that state once, and both nested message classes read it.
 */
public final class FscTimetableProtos {
  private FscTimetableProtos() {}
  /**
   * The body is empty, so the given registry is left exactly as it was passed in.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code that only reads fields
   * can accept either. Each field has a has-method that reports presence and a get-method that
   * returns 0 when the field is absent, because both sides start every value at 0.
   */
  public interface FscTimetablePbOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.dalbevik.elos.fsc.protobuf.FscTimetablePb)
      MessageOrBuilder {

    /**
     * <pre>
     * 年度
     * </pre>
     *
     * <code>optional int64 year = 1;</code>
     */
    boolean hasYear();
    /**
     * <pre>
     * 年度
     * </pre>
     *
     * <code>optional int64 year = 1;</code>
     */
    long getYear();

    /**
     * <code>optional int32 semester = 2;</code>
     */
    boolean hasSemester();
    /**
     * <code>optional int32 semester = 2;</code>
     */
    int getSemester();

    /**
     * <pre>
     * 班级id
     * </pre>
     *
     * <code>optional int64 classId = 3;</code>
     */
    boolean hasClassId();
    /**
     * <pre>
     * 班级id
     * </pre>
     *
     * <code>optional int64 classId = 3;</code>
     */
    long getClassId();

    /**
     * <code>optional int32 time = 4;</code>
     */
    boolean hasTime();
    /**
     * <code>optional int32 time = 4;</code>
     */
    int getTime();

    /**
     * <pre>
     * 节
     * </pre>
     *
     * <code>optional int32 period = 5;</code>
     */
    boolean hasPeriod();
    /**
     * <pre>
     * 节
     * </pre>
     *
     * <code>optional int32 period = 5;</code>
     */
    int getPeriod();

    /**
     * <pre>
     *学校id
     * </pre>
     *
     * <code>optional int64 schoolId = 6;</code>
     */
    boolean hasSchoolId();
    /**
     * <pre>
     *学校id
     * </pre>
     *
     * <code>optional int64 schoolId = 6;</code>
     */
    long getSchoolId();

    /**
     * <code>optional int64 monSubject = 7;</code>
     */
    boolean hasMonSubject();
    /**
     * <code>optional int64 monSubject = 7;</code>
     */
    long getMonSubject();

    /**
     * <code>optional int64 tueSubject = 8;</code>
     */
    boolean hasTueSubject();
    /**
     * <code>optional int64 tueSubject = 8;</code>
     */
    long getTueSubject();

    /**
     * <code>optional int64 wedSubject = 9;</code>
     */
    boolean hasWedSubject();
    /**
     * <code>optional int64 wedSubject = 9;</code>
     */
    long getWedSubject();

    /**
     * <code>optional int64 thuSubject = 10;</code>
     */
    boolean hasThuSubject();
    /**
     * <code>optional int64 thuSubject = 10;</code>
     */
    long getThuSubject();

    /**
     * <code>optional int64 friSubject = 11;</code>
     */
    boolean hasFriSubject();
    /**
     * <code>optional int64 friSubject = 11;</code>
     */
    long getFriSubject();

    /**
     * <code>optional int64 satSubject = 12;</code>
     */
    boolean hasSatSubject();
    /**
     * <code>optional int64 satSubject = 12;</code>
     */
    long getSatSubject();

    /**
     * <code>optional int64 sunSubject = 13;</code>
     */
    boolean hasSunSubject();
    /**
     * <code>optional int64 sunSubject = 13;</code>
     */
    long getSunSubject();
  }
  /**
   * <pre>
   *班级课表信息
   * </pre>
   *
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscTimetablePb}
   */
  public static final class FscTimetablePb extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.dalbevik.elos.fsc.protobuf.FscTimetablePb)
      FscTimetablePbOrBuilder {
    // Use FscTimetablePb.newBuilder() to construct.
    private FscTimetablePb(GeneratedMessage.Builder<?> builder) {
      // Called only from Builder.buildPartial in this code, which copies the field values and
      // presence bits into the new instance after this constructor returns. Taking over the
      // builder's unknown fields lets tags this type does not list survive a parse, edit and write
      // cycle.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the shared default instance. Values stay at Java
     * defaults until initFields runs there, and the unknown-field set is the library's empty one.
     */
    private FscTimetablePb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Singleton with no presence bits and every value 0. Builder.mergeFrom compares incoming
     * messages against it by identity to skip a merge that would change nothing.
     */
    private static final FscTimetablePb defaultInstance;
    public static FscTimetablePb getDefaultInstance() {
      return defaultInstance;
    }

    public FscTimetablePb getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields whose tags are not matched by the parsing switch, including a known field number sent
     * with a different wire type. They are kept so that writeTo and getSerializedSize can emit
     * them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message until readTag returns 0, which happens at the end of input or of the
     * enclosing length limit, or until parseUnknownField asks to stop. Each tag is (fieldNumber <<
     * 3) | wireType, so year as a varint is 1 << 3 = 8 and sunSubject is 13 << 3 = 104. When a
     * field appears twice, the value read last wins.
     */
    private FscTimetablePb(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Zeroes every value first, so fields that never appear in the input read back as 0 with
      // their presence bit clear.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unmatched tags are copied into the unknown-field builder. A false return, which
            // parseUnknownField gives for an end-group tag, stops the loop and leaves the rest of
            // the stream unread.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 with wire type 0. Presence bits run from 0x1 for year up to 0x1000 for
            // sunSubject: field number n uses bit n-1, and the switch sets that bit before reading
            // the value.
            case 8: {
              bitField0_ |= 0x00000001;
              year_ = input.readInt64();
              break;
            }
            // readInt32 reads a varint and keeps its low 32 bits. A negative semester, written as
            // a ten-byte sign-extended varint, therefore comes back as the same negative int.
            case 16: {
              bitField0_ |= 0x00000002;
              semester_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              classId_ = input.readInt64();
              break;
            }
            // time, period and semester are the only int32 fields. Every other field is int64 and
            // is read with readInt64.
            case 32: {
              bitField0_ |= 0x00000008;
              time_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              period_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              schoolId_ = input.readInt64();
              break;
            }
            // Fields 7 to 13 are the seven int64 fields monSubject (tag 7 << 3 = 56) through
            // sunSubject (tag 104), each with its own presence bit from 0x40 to 0x1000.
            case 56: {
              bitField0_ |= 0x00000040;
              monSubject_ = input.readInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              tueSubject_ = input.readInt64();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              wedSubject_ = input.readInt64();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              thuSubject_ = input.readInt64();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              friSubject_ = input.readInt64();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              satSubject_ = input.readInt64();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              sunSubject_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partially filled message to the exception, so a caller such as
        // Builder.mergeFrom can still merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped as the protobuf exception type the constructor
        // declares, with the same partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs after success and after failure alike. A partial message carried by a thrown
        // exception therefore also has its unknown fields in place.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor stored by the outer static block. It is message type index 1 of the
     * file descriptor.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_descriptor;
    }

    /**
     * Binds the shared accessor table to this class and its Builder on first use. Reflective calls
     * such as getField and setField look up the generated methods through it.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscTimetablePb.class, Builder.class);
    }

    /**
     * Backs every static parseFrom and parseDelimitedFrom overload and the nested reads in
     * FscTimetableListPb. parsePartialFrom builds the message without an initialization check; the
     * AbstractParser parseFrom methods add that check on top.
     */
    public static Parser<FscTimetablePb> PARSER =
        new AbstractParser<FscTimetablePb>() {
      public FscTimetablePb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FscTimetablePb(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FscTimetablePb> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask shared by all the has-methods, writeTo and getSerializedSize. For example, a
     * message with only year and classId set holds 0x1 | 0x4 = 0x5, so hasSemester() returns false
     * while getSemester() still returns 0.
     */
    private int bitField0_;
    public static final int YEAR_FIELD_NUMBER = 1;
    private long year_;
    /**
     * <pre>
     * 年度
     * </pre>
     *
     * <code>optional int64 year = 1;</code>
     */
    public boolean hasYear() {
      // True only if year was read from input or set through a Builder, even when the value is 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 年度
     * </pre>
     *
     * <code>optional int64 year = 1;</code>
     */
    public long getYear() {
      // Returns 0 when hasYear() is false, so an absent year and a stored 0 look the same here;
      // only hasYear() tells them apart.
      return year_;
    }

    public static final int SEMESTER_FIELD_NUMBER = 2;
    private int semester_;
    /**
     * <code>optional int32 semester = 2;</code>
     */
    public boolean hasSemester() {
      // Checks bit 0x2, the bit the parsing switch sets for tag 16.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 semester = 2;</code>
     */
    public int getSemester() {
      // int32 value, so any int the Builder accepted is returned unchanged.
      return semester_;
    }

    public static final int CLASSID_FIELD_NUMBER = 3;
    private long classId_;
    /**
     * <pre>
     * 班级id
     * </pre>
     *
     * <code>optional int64 classId = 3;</code>
     */
    public boolean hasClassId() {
      // Bit 0x4, set by tag 24 or by Builder.setClassId.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * 班级id
     * </pre>
     *
     * <code>optional int64 classId = 3;</code>
     */
    public long getClassId() {
      return classId_;
    }

    public static final int TIME_FIELD_NUMBER = 4;
    private int time_;
    /**
     * <code>optional int32 time = 4;</code>
     */
    public boolean hasTime() {
      // Bit 0x8, set by tag 32. time is an int32 like semester and period.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 time = 4;</code>
     */
    public int getTime() {
      return time_;
    }

    public static final int PERIOD_FIELD_NUMBER = 5;
    private int period_;
    /**
     * <pre>
     * 节
     * </pre>
     *
     * <code>optional int32 period = 5;</code>
     */
    public boolean hasPeriod() {
      // Bit 0x10, set by tag 40 or by Builder.setPeriod.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * 节
     * </pre>
     *
     * <code>optional int32 period = 5;</code>
     */
    public int getPeriod() {
      return period_;
    }

    public static final int SCHOOLID_FIELD_NUMBER = 6;
    private long schoolId_;
    /**
     * <pre>
     *学校id
     * </pre>
     *
     * <code>optional int64 schoolId = 6;</code>
     */
    public boolean hasSchoolId() {
      // Bit 0x20, set by tag 48 or by Builder.setSchoolId.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     *学校id
     * </pre>
     *
     * <code>optional int64 schoolId = 6;</code>
     */
    public long getSchoolId() {
      return schoolId_;
    }

    public static final int MONSUBJECT_FIELD_NUMBER = 7;
    private long monSubject_;
    /**
     * <code>optional int64 monSubject = 7;</code>
     */
    public boolean hasMonSubject() {
      // Bit 0x40 marks monSubject. The six following pairs of methods move one bit to the left for
      // each field, ending at 0x1000 for sunSubject.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 monSubject = 7;</code>
     */
    public long getMonSubject() {
      // Returns 0 for an absent field, so callers that must tell absence apart from a stored 0
      // should check hasMonSubject() first. The same holds for the other six fields of this group.
      return monSubject_;
    }

    public static final int TUESUBJECT_FIELD_NUMBER = 8;
    private long tueSubject_;
    /**
     * <code>optional int64 tueSubject = 8;</code>
     */
    public boolean hasTueSubject() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int64 tueSubject = 8;</code>
     */
    public long getTueSubject() {
      return tueSubject_;
    }

    public static final int WEDSUBJECT_FIELD_NUMBER = 9;
    private long wedSubject_;
    /**
     * <code>optional int64 wedSubject = 9;</code>
     */
    public boolean hasWedSubject() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int64 wedSubject = 9;</code>
     */
    public long getWedSubject() {
      return wedSubject_;
    }

    public static final int THUSUBJECT_FIELD_NUMBER = 10;
    private long thuSubject_;
    /**
     * <code>optional int64 thuSubject = 10;</code>
     */
    public boolean hasThuSubject() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int64 thuSubject = 10;</code>
     */
    public long getThuSubject() {
      return thuSubject_;
    }

    public static final int FRISUBJECT_FIELD_NUMBER = 11;
    private long friSubject_;
    /**
     * <code>optional int64 friSubject = 11;</code>
     */
    public boolean hasFriSubject() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int64 friSubject = 11;</code>
     */
    public long getFriSubject() {
      return friSubject_;
    }

    public static final int SATSUBJECT_FIELD_NUMBER = 12;
    private long satSubject_;
    /**
     * <code>optional int64 satSubject = 12;</code>
     */
    public boolean hasSatSubject() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional int64 satSubject = 12;</code>
     */
    public long getSatSubject() {
      return satSubject_;
    }

    public static final int SUNSUBJECT_FIELD_NUMBER = 13;
    private long sunSubject_;
    /**
     * <code>optional int64 sunSubject = 13;</code>
     */
    public boolean hasSunSubject() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional int64 sunSubject = 13;</code>
     */
    public long getSunSubject() {
      return sunSubject_;
    }

    /**
     * Resets every value to 0 without touching bitField0_. It is called by the parsing constructor
     * before reading and by the static block on the default instance.
     */
    private void initFields() {
      year_ = 0L;
      semester_ = 0;
      classId_ = 0L;
      time_ = 0;
      period_ = 0;
      schoolId_ = 0L;
      monSubject_ = 0L;
      tueSubject_ = 0L;
      wedSubject_ = 0L;
      thuSubject_ = 0L;
      friSubject_ = 0L;
      satSubject_ = 0L;
      sunSubject_ = 0L;
    }
    /**
     * -1 means not yet checked and 1 means checked. The check below has nothing to verify, so it
     * stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in ascending field number, followed by the unknown fields. The
     * presence bit decides, not the value, so a field set to 0 is still written while an absent
     * one costs no bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize ahead of writing. The result is not used here, and the cache
      // stays valid only because the message's fields are not changed once it is constructed.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, year_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, semester_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, classId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, time_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, period_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, schoolId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, monSubject_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, tueSubject_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(9, wedSubject_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt64(10, thuSubject_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(11, friSubject_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt64(12, satSubject_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt64(13, sunSubject_);
      }
      // Unknown fields always come after the known ones, whatever order they had in the input.
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Computed once and cached; -1 marks a size not yet computed. Each present field costs a
     * one-byte tag plus its varint: year = 300 takes 1 + 2 = 3 bytes, and any negative int32 or
     * int64 takes 1 + 10 = 11 bytes because the value is sign-extended to 64 bits.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, year_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, semester_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, classId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, time_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, period_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt64Size(6, schoolId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(7, monSubject_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt64Size(8, tueSubject_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt64Size(9, wedSubject_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt64Size(10, thuSubject_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt64Size(11, friSubject_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt64Size(12, satSubject_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeInt64Size(13, sunSubject_);
      }
      // Unknown fields count toward the size too, so the size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization writes the object returned by the GeneratedMessage implementation in
     * place of this instance.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER and fails with InvalidProtocolBufferException
     * on malformed input. The variants that take an ExtensionRegistryLite pass it down to
     * parseUnknownField.
     */
    public static FscTimetablePb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscTimetablePb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses the whole array as exactly one message. Trailing data is read as further fields, and
     * a later duplicate overrides an earlier value.
     */
    public static FscTimetablePb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscTimetablePb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads until the end of the stream, so the stream must contain one message and nothing else.
     */
    public static FscTimetablePb parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscTimetablePb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. It returns null if the stream is already at its end.
     */
    public static FscTimetablePb parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscTimetablePb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FscTimetablePb parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscTimetablePb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a fresh Builder with no fields present.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from prototype's present fields and unknown fields via mergeFrom, leaving prototype
     * itself unchanged.
     */
    public static Builder newBuilder(FscTimetablePb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Gives an editable copy of this message. Changes made to the returned builder never reach
     * this instance.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this record is edited inside a parent builder, such as the RepeatedFieldBuilder of
     * FscTimetableListPb.Builder. The parent is told through onChanged when fields change.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *班级课表信息
     * </pre>
     *
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscTimetablePb}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.dalbevik.elos.fsc.protobuf.FscTimetablePb)
        FscTimetablePbOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as the message's getDescriptor, so the builder and its message describe
        // one type.
        return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscTimetablePb.class, Builder.class);
      }

      // Construct using com.dalbevik.elos.fsc.protobuf.FscTimetableProtos.FscTimetablePb.newBuilder()
      private Builder() {
        // A builder created without a parent; onChanged calls on it have no parent to notify.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * This type has no nested message fields, so even when alwaysUseFieldBuilders is on, no
       * field builder needs creating.
       */
      private void maybeForceBuilderInitialization() {
        if (FscTimetablePb.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns the builder to the state of a fresh one: super.clear() drops unknown fields, then
       * each value goes back to 0 and each presence bit is cleared.
       */
      public Builder clear() {
        super.clear();
        year_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        semester_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        classId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        time_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        period_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        schoolId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        monSubject_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        tueSubject_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        wedSubject_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        thuSubject_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000200);
        friSubject_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        satSubject_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        sunSubject_ = 0L;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder. The clone shares
       * no mutable state with this one and carries over only the present fields.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_descriptor;
      }

      public FscTimetablePb getDefaultInstanceForType() {
        return FscTimetablePb.getDefaultInstance();
      }

      /**
       * The isInitialized methods shown here return true in every case, so the exception branch is
       * not reached and build returns the same result as buildPartial.
       */
      public FscTimetablePb build() {
        FscTimetablePb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value but only the presence bits that are set. Unset values are already 0
       * from clear or field defaults, so the result matches either way. The builder stays usable
       * afterwards, and later setter calls do not affect the message built here.
       */
      public FscTimetablePb buildPartial() {
        FscTimetablePb result = new FscTimetablePb(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.year_ = year_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.semester_ = semester_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.classId_ = classId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.period_ = period_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.schoolId_ = schoolId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.monSubject_ = monSubject_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.tueSubject_ = tueSubject_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.wedSubject_ = wedSubject_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.thuSubject_ = thuSubject_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.friSubject_ = friSubject_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.satSubject_ = satSubject_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.sunSubject_ = sunSubject_;
        // Presence bits are assigned once all values are copied, using the mask collected field by
        // field above.
        result.bitField0_ = to_bitField0_;
        // Lets the base builder record that a message was built from its current state.
        onBuilt();
        return result;
      }

      /**
       * A message of this exact type takes the field-by-field path below. Any other Message goes
       * through the reflective merge in GeneratedMessage.Builder, which matches fields by
       * descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FscTimetablePb) {
          return mergeFrom((FscTimetablePb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields present in other; fields absent there keep this builder's
       * values. Example: this builder has year 1 and semester 2, and other has only semester 3, so
       * afterwards year is 1 and semester is 3. The identity check returns early for the default
       * instance, which has nothing present.
       */
      public Builder mergeFrom(FscTimetablePb other) {
        if (other == FscTimetablePb.getDefaultInstance()) return this;
        if (other.hasYear()) {
          setYear(other.getYear());
        }
        if (other.hasSemester()) {
          setSemester(other.getSemester());
        }
        if (other.hasClassId()) {
          setClassId(other.getClassId());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasPeriod()) {
          setPeriod(other.getPeriod());
        }
        if (other.hasSchoolId()) {
          setSchoolId(other.getSchoolId());
        }
        if (other.hasMonSubject()) {
          setMonSubject(other.getMonSubject());
        }
        if (other.hasTueSubject()) {
          setTueSubject(other.getTueSubject());
        }
        if (other.hasWedSubject()) {
          setWedSubject(other.getWedSubject());
        }
        if (other.hasThuSubject()) {
          setThuSubject(other.getThuSubject());
        }
        if (other.hasFriSubject()) {
          setFriSubject(other.getFriSubject());
        }
        if (other.hasSatSubject()) {
          setSatSubject(other.getSatSubject());
        }
        if (other.hasSunSubject()) {
          setSunSubject(other.getSunSubject());
        }
        // Unknown fields from other are added to this builder's own rather than replacing them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * This type declares nothing that must be set, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it into this builder. On a parse error the partial
       * message taken from the exception is still merged in the finally block before the exception
       * propagates, so fields read before the error end up in the builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FscTimetablePb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FscTimetablePb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_. buildPartial copies it bit by bit into the
       * result.
       */
      private int bitField0_;

      private long year_ ;
      /**
       * <pre>
       * 年度
       * </pre>
       *
       * <code>optional int64 year = 1;</code>
       */
      public boolean hasYear() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       * 年度
       * </pre>
       *
       * <code>optional int64 year = 1;</code>
       */
      public long getYear() {
        return year_;
      }
      /**
       * <pre>
       * 年度
       * </pre>
       *
       * <code>optional int64 year = 1;</code>
       */
      public Builder setYear(long value) {
        // Sets the presence bit even for 0, so a year set to 0 is written out while a cleared one
        // is not. onChanged notifies a parent builder if one is attached.
        bitField0_ |= 0x00000001;
        year_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 年度
       * </pre>
       *
       * <code>optional int64 year = 1;</code>
       */
      public Builder clearYear() {
        // Clears presence and resets the value to 0, so writeTo skips the field and hasYear()
        // returns false.
        bitField0_ = (bitField0_ & ~0x00000001);
        year_ = 0L;
        onChanged();
        return this;
      }

      private int semester_ ;
      /**
       * <code>optional int32 semester = 2;</code>
       */
      public boolean hasSemester() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 semester = 2;</code>
       */
      public int getSemester() {
        return semester_;
      }
      /**
       * <code>optional int32 semester = 2;</code>
       */
      public Builder setSemester(int value) {
        // Any int is accepted. On output a negative semester costs ten varint bytes, where small
        // positive values cost one.
        bitField0_ |= 0x00000002;
        semester_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 semester = 2;</code>
       */
      public Builder clearSemester() {
        // Bit 0x2 is cleared before the value is reset, keeping the same order as clearYear.
        bitField0_ = (bitField0_ & ~0x00000002);
        semester_ = 0;
        onChanged();
        return this;
      }

      private long classId_ ;
      /**
       * <pre>
       * 班级id
       * </pre>
       *
       * <code>optional int64 classId = 3;</code>
       */
      public boolean hasClassId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       * 班级id
       * </pre>
       *
       * <code>optional int64 classId = 3;</code>
       */
      public long getClassId() {
        return classId_;
      }
      /**
       * <pre>
       * 班级id
       * </pre>
       *
       * <code>optional int64 classId = 3;</code>
       */
      public Builder setClassId(long value) {
        // Stores the int64 value and marks bit 0x4, so mergeFrom and buildPartial pass it on.
        bitField0_ |= 0x00000004;
        classId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 班级id
       * </pre>
       *
       * <code>optional int64 classId = 3;</code>
       */
      public Builder clearClassId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        classId_ = 0L;
        onChanged();
        return this;
      }

      private int time_ ;
      /**
       * <code>optional int32 time = 4;</code>
       */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 time = 4;</code>
       */
      public int getTime() {
        return time_;
      }
      /**
       * <code>optional int32 time = 4;</code>
       */
      public Builder setTime(int value) {
        // Marks bit 0x8; buildPartial then sets the same bit on the built message.
        bitField0_ |= 0x00000008;
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 time = 4;</code>
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        time_ = 0;
        onChanged();
        return this;
      }

      private int period_ ;
      /**
       * <pre>
       * 节
       * </pre>
       *
       * <code>optional int32 period = 5;</code>
       */
      public boolean hasPeriod() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <pre>
       * 节
       * </pre>
       *
       * <code>optional int32 period = 5;</code>
       */
      public int getPeriod() {
        return period_;
      }
      /**
       * <pre>
       * 节
       * </pre>
       *
       * <code>optional int32 period = 5;</code>
       */
      public Builder setPeriod(int value) {
        // Marks bit 0x10. Calling it twice keeps only the second value.
        bitField0_ |= 0x00000010;
        period_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 节
       * </pre>
       *
       * <code>optional int32 period = 5;</code>
       */
      public Builder clearPeriod() {
        bitField0_ = (bitField0_ & ~0x00000010);
        period_ = 0;
        onChanged();
        return this;
      }

      private long schoolId_ ;
      /**
       * <pre>
       *学校id
       * </pre>
       *
       * <code>optional int64 schoolId = 6;</code>
       */
      public boolean hasSchoolId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
       *学校id
       * </pre>
       *
       * <code>optional int64 schoolId = 6;</code>
       */
      public long getSchoolId() {
        return schoolId_;
      }
      /**
       * <pre>
       *学校id
       * </pre>
       *
       * <code>optional int64 schoolId = 6;</code>
       */
      public Builder setSchoolId(long value) {
        // Marks bit 0x20. A parent builder, if any, is told of the change through onChanged.
        bitField0_ |= 0x00000020;
        schoolId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *学校id
       * </pre>
       *
       * <code>optional int64 schoolId = 6;</code>
       */
      public Builder clearSchoolId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        schoolId_ = 0L;
        onChanged();
        return this;
      }

      private long monSubject_ ;
      /**
       * <code>optional int64 monSubject = 7;</code>
       */
      public boolean hasMonSubject() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 monSubject = 7;</code>
       */
      public long getMonSubject() {
        return monSubject_;
      }
      /**
       * <code>optional int64 monSubject = 7;</code>
       */
      public Builder setMonSubject(long value) {
        // Marks bit 0x40. The setters for tueSubject through sunSubject follow the same pattern
        // with bits 0x80 to 0x1000.
        bitField0_ |= 0x00000040;
        monSubject_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 monSubject = 7;</code>
       */
      public Builder clearMonSubject() {
        // After this call the field is left out of the next built message's output, as with every
        // clear method here.
        bitField0_ = (bitField0_ & ~0x00000040);
        monSubject_ = 0L;
        onChanged();
        return this;
      }

      private long tueSubject_ ;
      /**
       * <code>optional int64 tueSubject = 8;</code>
       */
      public boolean hasTueSubject() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int64 tueSubject = 8;</code>
       */
      public long getTueSubject() {
        return tueSubject_;
      }
      /**
       * <code>optional int64 tueSubject = 8;</code>
       */
      public Builder setTueSubject(long value) {
        bitField0_ |= 0x00000080;
        tueSubject_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 tueSubject = 8;</code>
       */
      public Builder clearTueSubject() {
        bitField0_ = (bitField0_ & ~0x00000080);
        tueSubject_ = 0L;
        onChanged();
        return this;
      }

      private long wedSubject_ ;
      /**
       * <code>optional int64 wedSubject = 9;</code>
       */
      public boolean hasWedSubject() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int64 wedSubject = 9;</code>
       */
      public long getWedSubject() {
        return wedSubject_;
      }
      /**
       * <code>optional int64 wedSubject = 9;</code>
       */
      public Builder setWedSubject(long value) {
        // Marks bit 0x100, the bit the parsing switch sets for tag 72.
        bitField0_ |= 0x00000100;
        wedSubject_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 wedSubject = 9;</code>
       */
      public Builder clearWedSubject() {
        bitField0_ = (bitField0_ & ~0x00000100);
        wedSubject_ = 0L;
        onChanged();
        return this;
      }

      private long thuSubject_ ;
      /**
       * <code>optional int64 thuSubject = 10;</code>
       */
      public boolean hasThuSubject() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int64 thuSubject = 10;</code>
       */
      public long getThuSubject() {
        return thuSubject_;
      }
      /**
       * <code>optional int64 thuSubject = 10;</code>
       */
      public Builder setThuSubject(long value) {
        bitField0_ |= 0x00000200;
        thuSubject_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 thuSubject = 10;</code>
       */
      public Builder clearThuSubject() {
        bitField0_ = (bitField0_ & ~0x00000200);
        thuSubject_ = 0L;
        onChanged();
        return this;
      }

      private long friSubject_ ;
      /**
       * <code>optional int64 friSubject = 11;</code>
       */
      public boolean hasFriSubject() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional int64 friSubject = 11;</code>
       */
      public long getFriSubject() {
        return friSubject_;
      }
      /**
       * <code>optional int64 friSubject = 11;</code>
       */
      public Builder setFriSubject(long value) {
        // Marks bit 0x400, matching tag 88 in the parsing switch.
        bitField0_ |= 0x00000400;
        friSubject_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 friSubject = 11;</code>
       */
      public Builder clearFriSubject() {
        bitField0_ = (bitField0_ & ~0x00000400);
        friSubject_ = 0L;
        onChanged();
        return this;
      }

      private long satSubject_ ;
      /**
       * <code>optional int64 satSubject = 12;</code>
       */
      public boolean hasSatSubject() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional int64 satSubject = 12;</code>
       */
      public long getSatSubject() {
        return satSubject_;
      }
      /**
       * <code>optional int64 satSubject = 12;</code>
       */
      public Builder setSatSubject(long value) {
        bitField0_ |= 0x00000800;
        satSubject_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 satSubject = 12;</code>
       */
      public Builder clearSatSubject() {
        bitField0_ = (bitField0_ & ~0x00000800);
        satSubject_ = 0L;
        onChanged();
        return this;
      }

      private long sunSubject_ ;
      /**
       * <code>optional int64 sunSubject = 13;</code>
       */
      public boolean hasSunSubject() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional int64 sunSubject = 13;</code>
       */
      public long getSunSubject() {
        return sunSubject_;
      }
      /**
       * <code>optional int64 sunSubject = 13;</code>
       */
      public Builder setSunSubject(long value) {
        // Marks bit 0x1000, the highest presence bit this type uses.
        bitField0_ |= 0x00001000;
        sunSubject_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 sunSubject = 13;</code>
       */
      public Builder clearSunSubject() {
        bitField0_ = (bitField0_ & ~0x00001000);
        sunSubject_ = 0L;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.FscTimetablePb)
    }

    static {
      // Built once when the class is loaded: no presence bits, all values 0 and an empty
      // unknown-field set. getDefaultInstance and getDefaultInstanceForType return this object.
      defaultInstance = new FscTimetablePb(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.FscTimetablePb)
  }

  /**
   * Read view of the list message shared by the message and its Builder. On the builder side the
   * OrBuilder methods may return live nested builders instead of built records.
   */
  public interface FscTimetableListPbOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.dalbevik.elos.fsc.protobuf.FscTimetableListPb)
      MessageOrBuilder {

    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    List<FscTimetablePb>
        getTimetablePbList();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    FscTimetablePb getTimetablePb(int index);
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    int getTimetablePbCount();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    List<? extends FscTimetablePbOrBuilder>
        getTimetablePbOrBuilderList();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    FscTimetablePbOrBuilder getTimetablePbOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscTimetableListPb}
   */
  public static final class FscTimetableListPb extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.dalbevik.elos.fsc.protobuf.FscTimetableListPb)
      FscTimetableListPbOrBuilder {
    // Use FscTimetableListPb.newBuilder() to construct.
    private FscTimetableListPb(GeneratedMessage.Builder<?> builder) {
      // Called only from Builder.buildPartial, which assigns timetablePb_ afterwards. Unknown
      // fields are taken from the builder as for the record type.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FscTimetableListPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Holds the empty list from initFields. Builder.mergeFrom skips it by identity.
     */
    private static final FscTimetableListPb defaultInstance;
    public static FscTimetableListPb getDefaultInstance() {
      return defaultInstance;
    }

    public FscTimetableListPb getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Each tag 10 is field 1 with wire type 2 ((1 << 3) | 2) and carries one length-prefixed
     * FscTimetablePb. The record is parsed with its own PARSER and appended in input order, so
     * duplicate records are all kept.
     */
    private FscTimetableListPb(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x1 records that timetablePb_ has been replaced by a local ArrayList. Until then it is
      // the shared empty list from initFields, which cannot be added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The ArrayList is created only when the first record arrives, so a message with no
              // records keeps the empty list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                timetablePb_ = new ArrayList<FscTimetablePb>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage limits the nested parse to the record's length prefix. If the nested
              // parse fails, the catch blocks below attach this outer message as the unfinished
              // one.
              timetablePb_.add(input.readMessage(FscTimetablePb.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The list is wrapped as unmodifiable even after a failure, so neither a finished nor a
        // partial message exposes a list that can be changed. With no records the empty list from
        // initFields stays in place.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          timetablePb_ = Collections.unmodifiableList(timetablePb_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message type index 0 of the file descriptor, set by the outer static block.
      return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the shared accessor table to this class and its Builder on first use.
      return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscTimetableListPb.class, Builder.class);
    }

    public static Parser<FscTimetableListPb> PARSER =
        new AbstractParser<FscTimetableListPb>() {
      public FscTimetableListPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Nested records inside the stream are read with FscTimetablePb.PARSER, not this parser.
        return new FscTimetableListPb(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FscTimetableListPb> getParserForType() {
      return PARSER;
    }

    public static final int TIMETABLEPB_FIELD_NUMBER = 1;
    /**
     * Unmodifiable in the parse path and in the builder's plain-list path. In nested-builder mode
     * buildPartial assigns the list produced by the RepeatedFieldBuilder instead.
     */
    private List<FscTimetablePb> timetablePb_;
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    public List<FscTimetablePb> getTimetablePbList() {
      // Returns the stored list itself rather than a copy.
      return timetablePb_;
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    public List<? extends FscTimetablePbOrBuilder>
        getTimetablePbOrBuilderList() {
      // The same list typed as the read view, since each record is its own OrBuilder.
      return timetablePb_;
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    public int getTimetablePbCount() {
      // 0 for the default instance and for any message parsed without a tag 10.
      return timetablePb_.size();
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    public FscTimetablePb getTimetablePb(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getTimetablePbCount() - 1.
      return timetablePb_.get(index);
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
     */
    public FscTimetablePbOrBuilder getTimetablePbOrBuilder(
        int index) {
      return timetablePb_.get(index);
    }

    private void initFields() {
      // The shared empty list lets getTimetablePbCount and writeTo work without a null check.
      timetablePb_ = Collections.emptyList();
    }
    /**
     * Same memo scheme as in FscTimetablePb: -1 means unchecked and 1 means checked, and the check
     * itself never fails.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each record as field 1 with a length prefix, in list order, followed by unknown
     * fields. writeMessage needs each record's size for the prefix, and each record caches that
     * size in its own memoizedSerializedSize.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches this message's size, and that pass also caches every record's size, so the loop
      // below does not recompute them.
      getSerializedSize();
      for (int i = 0; i < timetablePb_.size(); i++) {
        output.writeMessage(1, timetablePb_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each record costs a one-byte tag, a varint length and the record's bytes. A record holding
      // only year = 300 is 3 bytes, so it adds 1 + 1 + 3 = 5, and an empty list adds 0.
      for (int i = 0; i < timetablePb_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, timetablePb_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the replacement object from the GeneratedMessage
     * implementation, as for the record type.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every overload delegates to PARSER. The records inside are parsed with the same extension
     * registry that was passed in.
     */
    public static FscTimetableListPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscTimetableListPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscTimetableListPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscTimetableListPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscTimetableListPb parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscTimetableListPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed list message, which allows several lists in one stream. It returns
     * null if the stream is already at its end.
     */
    public static FscTimetableListPb parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscTimetableListPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FscTimetableListPb parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscTimetableListPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a builder with an empty list in plain-list mode, unless
     * alwaysUseFieldBuilders forces nested-builder mode.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's records and unknown fields via mergeFrom. Records are appended, and the
     * empty-side shortcut there may adopt prototype's list without copying it.
     */
    public static Builder newBuilder(FscTimetableListPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      // The parent link is passed on to the RepeatedFieldBuilder if this builder switches into
      // nested-builder mode.
      return builder;
    }
    /**
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscTimetableListPb}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.dalbevik.elos.fsc.protobuf.FscTimetableListPb)
        FscTimetableListPbOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscTimetableListPb.class, Builder.class);
      }

      // Construct using com.dalbevik.elos.fsc.protobuf.FscTimetableProtos.FscTimetableListPb.newBuilder()
      private Builder() {
        // Without a parent, change notifications stop at this builder.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the GeneratedMessage flag alwaysUseFieldBuilders is set, the builder switches
       * straight into RepeatedFieldBuilder mode at construction.
       */
      private void maybeForceBuilderInitialization() {
        if (FscTimetableListPb.alwaysUseFieldBuilders) {
          getTimetablePbFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets whichever mode is active. In plain-list mode the list becomes the shared empty list
       * and its ownership bit is cleared; in nested-builder mode the RepeatedFieldBuilder is
       * emptied in place.
       */
      public Builder clear() {
        super.clear();
        if (timetablePbBuilder_ == null) {
          timetablePb_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          timetablePbBuilder_.clear();
        }
        return this;
      }

      /**
       * Builds a partial message and merges it into a new builder, so the clone starts in
       * plain-list mode with its own records.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return FscTimetableProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_descriptor;
      }

      public FscTimetableListPb getDefaultInstanceForType() {
        return FscTimetableListPb.getDefaultInstance();
      }

      /**
       * The isInitialized methods shown return true in every case, so build behaves like
       * buildPartial.
       */
      public FscTimetableListPb build() {
        FscTimetableListPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In plain-list mode the owned list is wrapped as unmodifiable and handed to the message,
       * and the ownership bit is cleared so the next builder change copies the list instead of
       * altering the message's copy. In nested-builder mode the RepeatedFieldBuilder builds the
       * list.
       */
      public FscTimetableListPb buildPartial() {
        FscTimetableListPb result = new FscTimetableListPb(this);
        int from_bitField0_ = bitField0_;
        if (timetablePbBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            timetablePb_ = Collections.unmodifiableList(timetablePb_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.timetablePb_ = timetablePb_;
        } else {
          result.timetablePb_ = timetablePbBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * A list message of this exact type takes the append path below; any other Message is merged
       * reflectively by GeneratedMessage.Builder.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FscTimetableListPb) {
          return mergeFrom((FscTimetableListPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's records after this builder's own, keeping order, and never removes or
       * replaces existing ones. If this side is empty, it adopts other's unmodifiable list without
       * copying and clears the ownership bit, so a later add copies the list first.
       */
      public Builder mergeFrom(FscTimetableListPb other) {
        if (other == FscTimetableListPb.getDefaultInstance()) return this;
        if (timetablePbBuilder_ == null) {
          if (!other.timetablePb_.isEmpty()) {
            if (timetablePb_.isEmpty()) {
              timetablePb_ = other.timetablePb_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureTimetablePbIsMutable();
              timetablePb_.addAll(other.timetablePb_);
            }
            onChanged();
          }
        } else {
          if (!other.timetablePb_.isEmpty()) {
            // An empty RepeatedFieldBuilder is disposed of and replaced by other's list. A new
            // field builder is created only when alwaysUseFieldBuilders requires nested-builder
            // mode.
            if (timetablePbBuilder_.isEmpty()) {
              timetablePbBuilder_.dispose();
              timetablePbBuilder_ = null;
              timetablePb_ = other.timetablePb_;
              bitField0_ = (bitField0_ & ~0x00000001);
              timetablePbBuilder_ =
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getTimetablePbFieldBuilder() : null;
            } else {
              // A non-empty field builder simply appends other's records after its own.
              timetablePbBuilder_.addAllMessages(other.timetablePb_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole list message and appends its records. On a parse error the records read
       * before the failure are still appended in the finally block before the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FscTimetableListPb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FscTimetableListPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 here means the builder owns timetablePb_ as a private ArrayList that may be
       * changed in place. It is not a presence bit, since a repeated field has no presence.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list, which must be copied before any change.
       */
      private List<FscTimetablePb> timetablePb_ =
        Collections.emptyList();
      /**
       * Copy-on-write. The first time a change is needed after the list was shared, by the empty
       * default, by mergeFrom or by buildPartial, the records are copied into a new ArrayList and
       * the ownership bit is set.
       */
      private void ensureTimetablePbIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          timetablePb_ = new ArrayList<FscTimetablePb>(timetablePb_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null while the builder works on the plain list. Once getTimetablePbFieldBuilder creates
       * it, it owns the records and timetablePb_ is null, so each accessor first checks which mode
       * is active.
       */
      private RepeatedFieldBuilder<
          FscTimetablePb, FscTimetablePb.Builder, FscTimetablePbOrBuilder> timetablePbBuilder_;

      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public List<FscTimetablePb> getTimetablePbList() {
        if (timetablePbBuilder_ == null) {
          // In plain-list mode callers get a read-only view, so they cannot modify the list
          // without going through ensureTimetablePbIsMutable.
          return Collections.unmodifiableList(timetablePb_);
        } else {
          return timetablePbBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public int getTimetablePbCount() {
        if (timetablePbBuilder_ == null) {
          return timetablePb_.size();
        } else {
          return timetablePbBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public FscTimetablePb getTimetablePb(int index) {
        if (timetablePbBuilder_ == null) {
          return timetablePb_.get(index);
        } else {
          return timetablePbBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public Builder setTimetablePb(
          int index, FscTimetablePb value) {
        // Replaces the record at index, which must be between 0 and count - 1. In plain-list mode
        // a null value is rejected before the list is copied or changed.
        if (timetablePbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTimetablePbIsMutable();
          timetablePb_.set(index, value);
          onChanged();
        } else {
          timetablePbBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public Builder setTimetablePb(
          int index, FscTimetablePb.Builder builderForValue) {
        if (timetablePbBuilder_ == null) {
          ensureTimetablePbIsMutable();
          // builderForValue is built at call time, so changes made to it afterwards do not show up
          // in this list.
          timetablePb_.set(index, builderForValue.build());
          onChanged();
        } else {
          timetablePbBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public Builder addTimetablePb(FscTimetablePb value) {
        // In plain-list mode a null value is rejected before the list is copied, so the builder's
        // state is unchanged when the exception is thrown.
        if (timetablePbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTimetablePbIsMutable();
          timetablePb_.add(value);
          onChanged();
        } else {
          timetablePbBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public Builder addTimetablePb(
          int index, FscTimetablePb value) {
        // index may equal the current count, which appends at the end; later records shift up by
        // one.
        if (timetablePbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTimetablePbIsMutable();
          timetablePb_.add(index, value);
          onChanged();
        } else {
          timetablePbBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public Builder addTimetablePb(
          FscTimetablePb.Builder builderForValue) {
        if (timetablePbBuilder_ == null) {
          ensureTimetablePbIsMutable();
          // The record is built once here. Keeping builderForValue around and editing it later has
          // no effect on the stored copy.
          timetablePb_.add(builderForValue.build());
          onChanged();
        } else {
          timetablePbBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public Builder addTimetablePb(
          int index, FscTimetablePb.Builder builderForValue) {
        if (timetablePbBuilder_ == null) {
          ensureTimetablePbIsMutable();
          timetablePb_.add(index, builderForValue.build());
          onChanged();
        } else {
          timetablePbBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public Builder addAllTimetablePb(
          Iterable<? extends FscTimetablePb> values) {
        // Appends every element of values in iteration order after the existing records.
        if (timetablePbBuilder_ == null) {
          ensureTimetablePbIsMutable();
          AbstractMessageLite.Builder.addAll(values, timetablePb_);
          onChanged();
        } else {
          timetablePbBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public Builder clearTimetablePb() {
        // In plain-list mode the builder goes back to the shared empty list and clears ownership,
        // so the next add starts a fresh copy.
        if (timetablePbBuilder_ == null) {
          timetablePb_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          timetablePbBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public Builder removeTimetablePb(int index) {
        // Later records shift down by one, and an index outside the list throws.
        if (timetablePbBuilder_ == null) {
          ensureTimetablePbIsMutable();
          timetablePb_.remove(index);
          onChanged();
        } else {
          timetablePbBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public FscTimetablePb.Builder getTimetablePbBuilder(
          int index) {
        // Switches into nested-builder mode if needed and returns the live builder at index. Edits
        // to it appear in this list the next time it is built.
        return getTimetablePbFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public FscTimetablePbOrBuilder getTimetablePbOrBuilder(
          int index) {
        if (timetablePbBuilder_ == null) {
          // In plain-list mode each stored record serves as its own read view.
          return timetablePb_.get(index);  } else {
          return timetablePbBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public List<? extends FscTimetablePbOrBuilder>
           getTimetablePbOrBuilderList() {
        // In nested-builder mode the list may mix built records and live builders.
        if (timetablePbBuilder_ != null) {
          return timetablePbBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(timetablePb_);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public FscTimetablePb.Builder addTimetablePbBuilder() {
        // Appends a new record builder that starts from the default instance, with every field
        // absent, and returns it for editing in place.
        return getTimetablePbFieldBuilder().addBuilder(
            FscTimetablePb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public FscTimetablePb.Builder addTimetablePbBuilder(
          int index) {
        // Inserts the new record builder at index, shifting later entries up by one.
        return getTimetablePbFieldBuilder().addBuilder(
            index, FscTimetablePb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscTimetablePb timetablePb = 1;</code>
       */
      public List<FscTimetablePb.Builder>
           getTimetablePbBuilderList() {
        // Forces nested-builder mode. Each element is a live builder for the record at the same
        // position.
        return getTimetablePbFieldBuilder().getBuilderList();
      }
      /**
       * Switches into nested-builder mode. The current list, whether this builder owns it, and the
       * parent link are handed to a new RepeatedFieldBuilder, and timetablePb_ is set to null so
       * the stale list is not read. Only mergeFrom's empty-builder branch returns to plain-list
       * mode.
       */
      private RepeatedFieldBuilder<
          FscTimetablePb, FscTimetablePb.Builder, FscTimetablePbOrBuilder>
          getTimetablePbFieldBuilder() {
        if (timetablePbBuilder_ == null) {
          timetablePbBuilder_ = new RepeatedFieldBuilder<
              FscTimetablePb, FscTimetablePb.Builder, FscTimetablePbOrBuilder>(
                  timetablePb_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          timetablePb_ = null;
        }
        return timetablePbBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.FscTimetableListPb)
    }

    static {
      // Built once when the class is loaded, with the empty list from initFields and an empty
      // unknown-field set.
      defaultInstance = new FscTimetableListPb(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.FscTimetableListPb)
  }

  /**
   * Filled once by the static block below and read by the nested classes' getDescriptor and
   * internalGetFieldAccessorTable methods.
   */
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_descriptor;
  /**
   * Created below with only field names; ensureFieldAccessorsInitialized binds them to the message
   * and builder methods on first use.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_fieldAccessorTable;

  /**
   * Returns the file-level descriptor. It is set through the assigner callback while the static
   * block runs, before the message descriptors are looked up.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written once by the assigner below; every descriptor in this class is derived from it.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the file, split across string literals. It is the input to
    // internalBuildGeneratedFileFrom and must stay consistent with the field numbers and wire
    // types read and written above.
    String[] descriptorData = {
      "\n\022fscTimetable.proto\022\036com.dalbevik.elos.fsc" +
      ".protobuf\"Y\n\022FscTimetableListPb\022C\n\013time" +
      "tablePb\030\001 \003(\0132..com.dalbevik.elos.fsc.proto" +
      "buf.FscTimetablePb\"\375\001\n\016FscTimetablePb\022\014\n" +
      "\004year\030\001 \001(\003\022\020\n\010semester\030\002 \001(\005\022\017\n\007classId" +
      "\030\003 \001(\003\022\014\n\004time\030\004 \001(\005\022\016\n\006period\030\005 \001(\005\022\020\n\b" +
      "schoolId\030\006 \001(\003\022\022\n\nmonSubject\030\007 \001(\003\022\022\n\ntu" +
      "eSubject\030\010 \001(\003\022\022\n\nwedSubject\030\t \001(\003\022\022\n\nth" +
      "uSubject\030\n \001(\003\022\022\n\nfriSubject\030\013 \001(\003\022\022\n\ns" +
      "atSubject\030\014 \001(\003\022\022\n\nsunSubject\030\r \001(\003B4\n\036" +
      "com.dalbevik.elos.fsc.protobufB\022FscTimetabl" +
      "eProtos"
    };
    // Called back with the built FileDescriptor and stores it so that getDescriptor works.
    // Returning null means there is no extension registry to fill.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this description depends on no other files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are looked up by declaration order: index 0 is the list message and index 1
    // the record message. Changing that order in descriptorData would bind the wrong descriptors.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name TimetablePb is used to find the matching list accessors, such as
    // getTimetablePbList, by reflection.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetableListPb_descriptor,
        new String[] { "TimetablePb", });
    internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // One name per field, in field-number order from 1 to 13, matching the has, get, set and clear
    // methods defined above.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscTimetablePb_descriptor,
        new String[] { "Year", "Semester", "ClassId", "Time", "Period", "SchoolId", "MonSubject", "TueSubject", "WedSubject", "ThuSubject", "FriSubject", "SatSubject", "SunSubject", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
