/*
 * Lombok generates getters, setters, an all-fields constructor and an empty constructor for this
 * holder of ids, score text, title, two Date fields and a status.
 */
package com.dalbevik.eduos.fsc.vo;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class FscWorkQuesVO {
    private Long id;

    private String paperId;

    private String quesId;

    private String stuScore;

    private String title;

    private Date remark;

    private Date stuAnswer;

    private Integer quesStatus;

    /**
     * Sets only id, so every other field starts as null.
     */
    public FscWorkQuesVO(Long id) {
        this.id = id;
    }

}
