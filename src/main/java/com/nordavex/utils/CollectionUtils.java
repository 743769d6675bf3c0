/*
 * Reflection helpers for saving detail rows, plus null-tolerant list and map utilities. separateIU
 * uses findField to read each ValueVO record's id, then sorts records into caller-owned insert and
 * update lists. It stamps created or modified info on each record and sets the master foreign key
 * on new rows.
 */
package com.nordavex.utils;

import com.nordavex.vo.ValueVO;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 集合相关处理
 *
 */
public class CollectionUtils {

	/**
	 * 插入与更新时区分
	 * @param source 原始集合
	 * @param insertList 插入集合
	 * @param updateList 更新集合
	 * @param existsId 更新过的id
	 * @param masterField 主表外键字段
	 * @param masterId 主表id
	 */
	public static <T> void separateIU(List<T> source,List<T> insertList,List<T> updateList,List<Long> existsId,String masterField,Long masterId){
		// Null output lists or an empty source make this a no-op, leaving the caller's lists
		// untouched.
		if(source == null || source.isEmpty() || insertList == null || updateList == null || existsId == null){
			return;
		}
		Field field;
		Field master = null;
		try {
			// Fields are resolved once from the first element's class, so every element must be of
			// that class.
			field = findField(source.get(0).getClass(), "id");
			field.setAccessible(true);
			
			if(masterField != null){//外键
				master = findField(source.get(0).getClass(), masterField);
				master.setAccessible(true);
			}
			
			for(T obj : source){
				ValueVO baseVO = (ValueVO)obj;
				baseVO.setDataChange(false);
				// An id above zero marks an existing row. Example: ids 5, null, 0 put 5 into
				// updateList and existsId; the other two become inserts that get masterId.
				if(field.get(obj) != null && Long.valueOf(field.get(obj).toString()) > 0){//id
					baseVO.setModifiedInfor();
					updateList.add(obj);
					existsId.add(Long.valueOf(field.get(baseVO).toString()));
				}else{
					baseVO.setCreatedInfor();
					if(masterField != null){
						master.set(obj, masterId);
					}
					insertList.add(obj);
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 查找字段（包含父类）
	 */
	private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
		// Searching upward from clazz means a subclass field hides a same-named parent field;
		// reaching the top unmatched throws.
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				// 继续查找父类
			}
		}
		throw new NoSuchFieldException(name);
	}

	/**
	 * list是否为空
	 * @param list
	 * @return
	 */
	public static <T> boolean isEmpty(List<T> list){
		return list == null || list.isEmpty();
	}
	
	/**
	 * list是否不为空
	 * @param list
	 * @return
	 */
	public static <T> boolean isNotEmpty(List<T> list){
		return !isEmpty(list);
	}
	
	/**
	 * 获取Map的值
	 * @param map Map<K,V>
	 * @return List<V>
	 */
	public static <K,V> List<V> getValue(Map<K,V> map){
		// Always a new list, empty for a null or empty map, in the map's iteration order.
		List<V> value = new ArrayList<V>();
		if(map != null && !map.isEmpty()){
			Set<Map.Entry<K, V>> set = map.entrySet();
			Iterator<Map.Entry<K, V>> e = set.iterator();
			while(e.hasNext()){
				value.add(e.next().getValue());
			}
		}
		return value;
	}
	
}
