/*
 * Loads each generated protobuf outer class by name, gets its file descriptor and checks every
 * top-level message type in it. Each default instance must report the same descriptor and print an
 * empty text form.
 */
package com.dalbevik.elos.fsc.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import org.junit.Test;

/**
 * Every outer class builds its file descriptor (with its imports), and every message in it answers
 * toString, which goes through the descriptor and the reflective accessor table.
 */
public class ProtosDescriptorTest {

    /**
     * Each name gets the suffix "Protos" to form the outer class name in this package.
     */
    private static final String[] OUTER = {"CmdSign", "Login", "FscAD", "FscAnswer", "FscClass",
            "FscCordova", "FscError", "FscExam", "FscKnowl", "FscScore", "FscSession", "FscTeacher",
            "FscTimetable", "FscUser", "FscWork", "PhoneInfo", "FscChatUser", "FscChatGroup",
            "FscChatClass", "FscChatTrg", "FscChatPublic", "FscSns", "FscDiskFile", "FscLinkman",
            "FscUserLog", "User", "FscBbi", "FscQues", "FscNotice", "FscClassUser", "FscFuncStat",
            "FscScClass", "FscVersion", "FscSessionList", "FscPlan"};

    @Test
    public void everyDescriptorLoads() throws Exception {
        for (String name : OUTER) {
            Class<?> outer = Class.forName("com.dalbevik.elos.fsc.protobuf." + name + "Protos");
            Descriptors.FileDescriptor file = (Descriptors.FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
            assertNotNull(name, file);
            for (Descriptors.Descriptor type : file.getMessageTypes()) {
                // Message classes are nested in the outer class, hence the "$" in the binary name.
                Class<?> messageClass = Class.forName(outer.getName() + "$" + type.getName());
                Message message = (Message) messageClass.getMethod("getDefaultInstance").invoke(null);
                assertEquals(type, message.getDescriptorForType());
                // A default instance has no fields set, so its text form is empty.
                assertEquals("", message.toString());
            }
        }
    }
}
